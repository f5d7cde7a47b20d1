/*
 * Sends a progress snapshot every 500 ms, built from shared atomic counters and a speed meter,
 * until its coroutine is cancelled.
 */
package app.download

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import java.util.concurrent.atomic.AtomicLong

class ProgressReporter(
    private val downloaded: AtomicLong,
    private val reporter: (DownloadProgress) -> Unit,
    private val total: AtomicLong,
    private val speedMeter: SpeedMeter,
) : suspend (CoroutineScope) -> Unit {
    // The form StreamToFileWriter launches as a coroutine body.
    constructor(
        downloaded: AtomicLong,
        reporter: (DownloadProgress) -> Unit,
        total: AtomicLong,
        speedMeter: SpeedMeter,
        completion: Continuation<*>?,
    ) : this(downloaded, reporter, total, speedMeter)

    /**
     * Implementing the suspend function type lets the object serve as a coroutine body; the scope
     * argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        while (true) {
            delay(500)
            val done = downloaded.get()
            // Snapshots carry no segment list and are never marked finished, and the speed is the
            // meter's reading at the current time and byte count.
            reporter(DownloadProgress(
                done,
                total.get(),
                speedMeter.update(System.currentTimeMillis(), done),
                emptyList<Any>(),
                false,
            ))
        }
    }
}
