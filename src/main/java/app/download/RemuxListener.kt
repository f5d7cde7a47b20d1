package app.download

import androidx.media3.transformer.Composition
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes Mp4Remuxer.run with true when the export completes and false when it fails. A
 * continuation that was already cancelled is left alone.
 */
class RemuxListener(private val cont: CancellableContinuation<Boolean>) : Transformer.Listener {
    override fun onCompleted(composition: Composition, exportResult: ExportResult) {
        if (cont.isActive) cont.resume(true)
    }

    override fun onError(composition: Composition, exportResult: ExportResult, exportException: ExportException) {
        if (cont.isActive) cont.resume(false)
    }
}
