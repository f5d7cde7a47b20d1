/*
 * After a 1.5 s delay removes a download's partial file and its HLS folder under the app's files
 * directory, and for finished tasks also the completed file.
 */
package app.download.ui

import android.content.Context
import android.media.MediaScannerConnection
import app.download.DownloadTask
import app.download.TaskStatus
import vn.garbero.DownloadsActivity
import java.io.File
import kotlinx.coroutines.delay

class DeleteDownloadCoroutine(
    private val item: DownloadTask,
    private val context: Context,
    private val activity: DownloadsActivity,
) {
    suspend fun run() {
        delay(1500)
        File(item.dir, item.fileName + ".part").delete()
        File(context.filesDir, "hls/${item.taskId}").deleteRecursively()
        if (item.status == TaskStatus.DONE) {
            val f = File(item.dir, item.fileName)
            // The media scanner is asked to rescan the path only when the delete succeeded.
            if (f.delete()) MediaScannerConnection.scanFile(context, arrayOf(f.absolutePath), null, null)
        }
    }
}
