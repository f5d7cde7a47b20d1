/*
 * Workers share one atomic counter, so each segment index is claimed by exactly one worker and
 * saved as a zero-padded numbered file; for example, index 7 becomes 00007.seg.
 */
package app.download

import java.io.File
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

private class ChunkWorker(
    private val nextIndex: AtomicInteger,
    private val count: Int,
    private val downloader: ChunkDownloader,
    private val tasks: ArrayList<Segment>,
    private val listener: i3.c_2<*, *>,
    private val bytes: AtomicLong,
    private val completed: AtomicInteger,
    private val dir: File,
) {
    suspend fun run() {
        while (true) {
            val index = nextIndex.getAndIncrement()
            if (index >= count) break
            val dest = File(dir, "%05d.seg".format(index))
            // A file that already exists counts as done, so it is skipped and not added to
            // completed.
            if (dest.exists()) continue
            downloader.download(tasks[index], listener, dest, bytes)
            completed.incrementAndGet()
        }
    }
}
