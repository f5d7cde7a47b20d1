package app.download

import app.download.ui.SpeedReportListener
import i3.c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.concurrent.atomic.AtomicLong

/**
 * The HTTP side of downloading: probing a link, fetching playlists and writing response bodies to
 * files. A failed request is repeated up to retries times with a growing pause, except for the
 * statuses in HttpDownloadUtils.nonRetryableStatusCodes.
 */
class ChunkDownloader(@JvmField val client: C3.s_2, private val retries: Int) {

    /**
     * Asks for the first byte only. 206 means ranges work and Content-Range gives the total; 200
     * means the server sends the whole body, whose Content-Length is the total (-1 when unknown).
     */
    fun probe(url: String, headers: c_2<*, *>): ProbeResult = retrying({ Thread.sleep(it) }) {
        client.real.newCall(request(url, headers, "bytes=0-0")).execute().use { response ->
            if (!response.isSuccessful) throw HttpStatusException(response.code)
            val partial = response.code == 206
            val total = if (partial) {
                response.header("Content-Range")?.substringAfterLast('/')?.trim()?.toLongOrNull() ?: -1L
            } else {
                response.body?.contentLength() ?: -1L
            }
            // Ranges are only used with a known length, since the parts are cut from it.
            ProbeResult(
                total, partial && total > 0L,
                HttpDownloadUtils.parseFileName(response.header("Content-Disposition")),
                response.header("Content-Type"),
            )
        }
    }

    fun fetchText(url: String, headers: c_2<*, *>): String = retrying({ Thread.sleep(it) }) {
        client.real.newCall(request(url, headers, null)).execute().use { response ->
            if (!response.isSuccessful) throw HttpStatusException(response.code)
            response.body!!.string()
        }
    }

    suspend fun fetch(url: String, headers: c_2<*, *>): String = withContext(Dispatchers.IO) {
        retrying({ delay(it) }) {
            call(request(url, headers, null)) { response ->
                if (!response.isSuccessful) throw HttpStatusException(response.code)
                response.body!!.string()
            }
        }
    }

    suspend fun download(segment: Segment, headers: c_2<*, *>, target: File, written: AtomicLong?) =
        download(segment, headers, target) { n -> written?.addAndGet(n) }

    /**
     * Downloads one HLS segment (or its byte range) into target. The body goes to target.part first
     * and is renamed at the end, so a partly written file never carries the final name. onBytes gets
     * each chunk's size, and the negative total of an attempt that failed.
     */
    suspend fun download(segment: Segment, headers: c_2<*, *>, target: File, onBytes: (Long) -> Unit) {
        val partFile = File(target.path + ".part")
        val range = if (segment.offset < 0L) null
        else "bytes=${segment.offset}-" + (if (segment.length > 0L) "${segment.offset + segment.length - 1}" else "")
        withContext(Dispatchers.IO) {
            retrying({ delay(it) }) {
                var received = 0L
                try {
                    call(request(segment.url, headers, range)) { response ->
                        if (!response.isSuccessful) throw HttpStatusException(response.code)
                        val body = response.body!!
                        FileOutputStream(partFile).use { out ->
                            val input = body.byteStream()
                            val buf = ByteArray(BUFFER_BYTES)
                            while (true) {
                                ensureActive()
                                val read = input.read(buf)
                                if (read < 0) break
                                out.write(buf, 0, read)
                                received += read
                                onBytes(read.toLong())
                            }
                        }
                        if (body.contentLength() > 0L && received < body.contentLength()) {
                            throw IOException("Kết nối bị ngắt giữa chừng")
                        }
                    }
                } catch (e: Throwable) {
                    // The next attempt starts over, so this one's bytes are taken back.
                    onBytes(-received)
                    throw e
                }
            }
        }
        if (!partFile.renameTo(target)) {
            partFile.copyTo(target, overwrite = true)
            partFile.delete()
        }
    }

    /**
     * One range worker: claims the next chunk nobody has taken and that is not finished yet, fills
     * it, and stops when none is left. All workers share the channel and the segment list.
     */
    suspend fun fetch(fileName: String, callback: c_2<*, *>, channel: FileChannel, segments: SegmentList) {
        while (true) {
            val chunk = synchronized(segments) {
                segments.segments.filterIsInstance<Chunk>()
                    .firstOrNull { !it.claimed && it.start + it.downloaded <= it.end }
                    ?.also { it.claimed = true }
            } ?: return
            downloadToChannel(fileName, callback, channel, chunk)
        }
    }

    /**
     * Fills chunk from where it stopped. A 200 answer means the server ignored Range, and the
     * DownloadStateException sends the caller to a single-stream download instead.
     */
    suspend fun downloadToChannel(url: String, headers: c_2<*, *>, channel: FileChannel, chunk: Chunk) {
        withContext(Dispatchers.IO) {
            retrying({ delay(it) }) {
                val from = chunk.start + chunk.downloaded
                if (from > chunk.end) return@retrying
                call(request(url, headers, "bytes=$from-${chunk.end}")) { response ->
                    if (response.code == 200) throw DownloadStateException("Máy chủ không hỗ trợ tải từng phần.", 0)
                    if (!response.isSuccessful) throw HttpStatusException(response.code)
                    val input = response.body!!.byteStream()
                    val buf = ByteArray(BUFFER_BYTES)
                    while (true) {
                        ensureActive()
                        val pos = chunk.start + chunk.downloaded
                        val read = input.read(buf, 0, minOf(buf.size.toLong(), chunk.end + 1L - pos).toInt())
                        if (read <= 0) break
                        val bb = ByteBuffer.wrap(buf, 0, read)
                        var at = pos
                        while (bb.hasRemaining()) {
                            at += channel.write(bb, at)
                        }
                        // Counted only once the bytes are written.
                        chunk.downloaded += read
                    }
                }
                // A body that ends early is requested again from where it stopped.
                if (chunk.start + chunk.downloaded <= chunk.end) throw IOException("Kết nối bị ngắt giữa chừng")
            }
        }
    }

    /**
     * Downloads the whole body into file from offset zero in one stream and returns its size.
     * Every attempt starts over, since a single stream cannot resume.
     */
    suspend fun downloadWhole(url: String, headers: c_2<*, *>, file: RandomAccessFile, listener: SpeedReportListener): Long =
        retrying({ delay(it) }) {
            withContext(Dispatchers.IO) {
                // Truncated first, so a shorter body leaves no old bytes past its end.
                file.setLength(0L)
                val downloaded = AtomicLong()
                // -1 marks an unknown length; only a positive one is checked against the bytes.
                val totalSize = AtomicLong(-1L)
                val reporter = launch {
                    ProgressReporter(downloaded, { listener.onProgress(it) }, totalSize, SpeedMeter(17, false)).run()
                }
                try {
                    call(request(url, headers, null)) { response ->
                        if (!response.isSuccessful) throw HttpStatusException(response.code)
                        val body = response.body!!
                        totalSize.set(body.contentLength())
                        val input = body.byteStream()
                        val buf = ByteArray(BUFFER_BYTES)
                        val channel = file.channel
                        while (true) {
                            ensureActive()
                            val read = input.read(buf)
                            if (read < 0) break
                            val bb = ByteBuffer.wrap(buf, 0, read)
                            var at = downloaded.get()
                            while (bb.hasRemaining()) {
                                at += channel.write(bb, at)
                            }
                            downloaded.addAndGet(read.toLong())
                        }
                    }
                } finally {
                    reporter.cancel()
                }
                val finalSize = downloaded.get()
                if (totalSize.get() > 0L && finalSize < totalSize.get()) {
                    throw IOException("Kết nối bị ngắt giữa chừng")
                }
                listener.onProgress(DownloadProgress(finalSize, finalSize, 0L, emptyList<Any>(), true))
                finalSize
            }
        }

    private fun request(url: String, headers: c_2<*, *>, range: String?): Request {
        val builder = HttpDownloadUtils.buildRequest(url, headers)
        if (range != null) builder.o("Range", range)
        return builder.e().real
    }

    /**
     * Runs the request and hands the response to block. Cancelling the coroutine cancels the call
     * at once, so a read blocked in the body fails instead of running to its end.
     */
    @OptIn(InternalCoroutinesApi::class)
    private suspend inline fun <T> call(request: Request, block: (Response) -> T): T {
        val call = client.real.newCall(request)
        val handle = currentCoroutineContext()[Job]?.invokeOnCompletion(onCancelling = true) { call.cancel() }
        try {
            return call.execute().use(block)
        } finally {
            handle?.dispose()
        }
    }

    private inline fun <T> retrying(pause: (Long) -> Unit, attempt: () -> T): T {
        var count = 0
        while (true) {
            try {
                return attempt()
            } catch (e: IOException) {
                if (count >= retries ||
                    e is HttpStatusException && e.statusCode in HttpDownloadUtils.nonRetryableStatusCodes
                ) {
                    throw e
                }
            }
            pause(HttpDownloadUtils.retryDelayMillis(count))
            count++
        }
    }

    private companion object {
        // 256 KiB, as for the single-stream writer.
        const val BUFFER_BYTES = 262144
    }
}
