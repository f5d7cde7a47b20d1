/*
 * Every 500 ms sends the listener the bytes downloaded, a smoothed speed and per-segment info,
 * until its coroutine is cancelled.
 */
package app.download

import app.download.ui.SpeedReportListener
import kotlinx.coroutines.delay

class SpeedReportCoroutine(
    private val segments: SegmentList,
    private val listener: SpeedReportListener,
    private val startTime: Long,
    private val speedMeter: SpeedMeter,
) {
    suspend fun run() {
        var tick = 0
        while (true) {
            delay(500)
            tick++
            val done = segments.totalDownloaded()
            // The last flag is true on every tenth report, about every 5 seconds.
            listener.onProgress(DownloadProgress(
                done, startTime,
                speedMeter.smoothed(System.currentTimeMillis(), done),
                segments.toSegmentInfos(), tick % 10 == 0,
            ))
        }
    }
}
