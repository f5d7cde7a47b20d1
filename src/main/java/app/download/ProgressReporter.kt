package app.download

import app.util.SpeedMeter
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicLong

private class ProgressReporter(
    private val downloaded: AtomicLong,
    private val reporter: (DownloadProgress) -> Unit,
    private val total: AtomicLong,
    private val speedMeter: SpeedMeter,
) {
    /**
     * Loops until its coroutine is cancelled, reporting every 500 ms with no segment details and
     * isComplete always false.
     */
    suspend fun run() {
        while (true) {
            delay(500)
            val done = downloaded.get()
            reporter(DownloadProgress(
                totalDuration = done,
                totalBytes = total.get(),
                speedBps = speedMeter.update(System.currentTimeMillis(), done),
                segments = emptyList(),
                isComplete = false,
            ))
        }
    }
}
