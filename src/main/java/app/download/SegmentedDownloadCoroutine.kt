/*
 * Downloads into a local file and returns its length. Saved segment progress is resumed when
 * present; otherwise the server is probed, the file deleted, and split into byte ranges when
 * ranges are supported. Up to maxSegments fetch workers then share one SegmentList and FileChannel
 * while a reporter publishes progress. Unsupported ranges or a DownloadStateException lead to a
 * single-stream download through the same RandomAccessFile.
 */
package app.download

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import app.download.ui.SpeedReportListener
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class SegmentedDownloadCoroutine(
    private val total: Long,
    private val segments: List<SegmentState>,
    private val file: File,
    private val downloader: ChunkDownloader,
    private val fileName: String,
    private val callback: i3.c_2<*, *>,
    private val maxSegments: Int,
    private val listener: SpeedReportListener,
) {
    suspend fun run(): Long {
        var length = total
        val ranges: MutableList<Chunk>?
        if (segments.isNotEmpty() && length > 0L && file.exists()) {
            // Resume from the saved segment progress
            ranges = segments.map { Chunk(it.start, it.end, it.done) }.toMutableList()
        } else {
            // A fresh probe replaces total, so the caller's length is only trusted when resuming.
            val probe = downloader.probe(fileName, callback)
            length = probe.total
            file.delete()
            if (probe.rangeOk) {
                // One part per MiB, at most maxSegments and at least one
                val count = max(1L, min(maxSegments.toLong(), length / 1048576L)).toInt()
                val partSize = length / count
                ranges = ArrayList(count)
                for (i in 0 until count) {
                    // The last range ends at length - 1, so it absorbs the remainder of the
                    // division: 3670016 bytes in 3 parts give partSize 1223338 and 2 extra bytes
                    // in the last part.
                    val end = if (i == count - 1) length - 1L else (i + 1) * partSize - 1L
                    ranges.add(Chunk(i * partSize, end, 0L))
                }
            } else {
                ranges = null
            }
        }

        return RandomAccessFile(file, "rw").use { raf ->
            if (ranges != null) {
                try {
                    // Only grows the file, so a resumed file keeps its data; an allocation failure
                    // is reported as lack of storage with the formatted size.
                    if (raf.length() < length) {
                        raf.setLength(length)
                    }
                } catch (e: IOException) {
                    throw DownloadIOException(
                        "B\u1ed9 nh\u1edb \u0111i\u1ec7n tho\u1ea1i kh\u00f4ng \u0111\u1ee7 ch\u1ed7 (t\u1ec7p n\u1eb7ng "
                            + UnitFormat.formatSize(length) + ")."
                    )
                }
                try {
                    val channel = raf.channel
                    val segmentList = SegmentList(0, ranges)
                    coroutineScope {
                        val reporter = launch {
                            SpeedReportCoroutine(segmentList, listener, length, SpeedMeter()).run()
                        }
                        (0 until maxSegments).map {
                            async { SegmentFetchCoroutine(downloader, fileName, callback, channel, segmentList).run() }
                        }.awaitAll()
                        // The reporter loops forever, so without this cancel coroutineScope would
                        // never return.
                        reporter.cancel()
                    }
                    return@use length
                } catch (e: DownloadStateException) {
                    // Fall back to a single-stream download
                }
            }
            downloader.downloadWhole(fileName, callback, raf, listener)
        }
    }
}
