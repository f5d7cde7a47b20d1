/*
 * Downloads one URL into a shared file channel with parallel segment fetchers, while a separate
 * coroutine reports speed through the callback. When all fetchers finish, the reporter is
 * cancelled and the byte count is checked against the expected size. Then one last progress
 * update, marked finished, is sent.
 */
package app.download

import app.download.ui.ActionFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import java.io.IOException
import java.nio.channels.FileChannel

private class MultiPartDownloader(
    private val chunkCount: Int,
    private val source: SegmentList,
    private val expectedSize: Long,
    private val callback: ActionFunction,
    private val chunkDownloader: ChunkDownloader,
    private val url: String,
    private val speedMeter: i3.c_2<*, *>,
    private val channel: FileChannel,
) {
    suspend fun run(scope: CoroutineScope) {
        val meter = SpeedMeter()
        val speedJob = scope.launch { SpeedReportCoroutine(source, callback, expectedSize, meter).run() }
        try {
            // Between 1 and 32 parallel workers
            val tasks = List(chunkCount.coerceIn(1, 32)) {
                scope.launch { SegmentFetchCoroutine(chunkDownloader, url, speedMeter, channel, source).run() }
            }
            tasks.joinAll()
        } finally {
            // This is in finally so the speed reporter stops even when a fetcher throws.
            speedJob.cancel()
        }
        val total = source.downloadedBytes()
        // Thiếu dữ liệu: báo lỗi thay vì báo tải xong.
        if (total < expectedSize) {
            throw IOException("Tải chưa đủ dữ liệu ($total/$expectedSize byte)")
        }
        callback.onProgress(DownloadProgress(
            total,
            expectedSize,
            0,
            source.toSegmentInfos(),
            true,
        ))
    }
}
