/*
 * Converts the media at output's path into a file at input's path with a Media3 Transformer, and
 * wraps the result as a suspend call that returns a Boolean.
 */
package app.download

import android.net.Uri
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.transformer.Transformer
import kotlinx.coroutines.suspendCancellableCoroutine
import vn.garbero.download.DownloadService
import java.io.File

class Mp4Remuxer(
    private val input: File,
    private val service: DownloadService,
    private val output: File,
) {
    suspend fun run(): Boolean {
        // Clears the destination path before the Transformer writes there.
        input.delete()
        return suspendCancellableCoroutine { cont ->
            val transformer = Transformer.Builder(service.applicationContext)
                .addListener(RemuxListener(cont))
                .build()
            try {
                transformer.start(MediaItem.fromUri(Uri.fromFile(output)), input.absolutePath)
            } catch (e: java.lang.Exception) {
                Log.w("Remuxer", "Không bắt đầu chuyển được", e)
                // Resumes with false only if the coroutine has not already been cancelled or
                // resumed.
                if (cont.isActive) {
                    cont.resumeWith(Result.success(false))
                }
                return@suspendCancellableCoroutine
            }
            // If the caller is cancelled, the running transform is stopped too.
            cont.invokeOnCancellation { transformer.cancel() }
        }
    }
}
