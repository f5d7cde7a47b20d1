/*
 * Wraps one ChunkDownloader.fetch call so it can run as one of several concurrent workers, all
 * writing into the same FileChannel and SegmentList.
 */
package app.download

import java.nio.channels.FileChannel

class SegmentFetchCoroutine(
    private val downloader: ChunkDownloader,
    private val fileName: String,
    private val callback: i3.c_2<*, *>,
    private val channel: FileChannel,
    private val segments: SegmentList,
) {
    suspend fun run() {
        downloader.fetch(
            fileName = fileName,
            callback = callback,
            channel = channel,
            segments = segments,
        )
    }
}
