package app.download

import i3.c_2
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * Downloads an unencrypted, non-live HLS stream into [workDir] and joins it into a single
 * file. A master playlist is first resolved into its highest-bandwidth variant's media
 * playlist, fetching one level deeper.
 *
 * Segments are downloaded by parallel workers, each into its own file; once they all land,
 * they're joined in playlist order: with an initialization segment into `out.mp4` (the init
 * segment followed by the fragments), otherwise into `all.ts`.
 */
class HlsDownloader(
    private val client: ChunkDownloader,
    private val url: String,
    private val headers: c_2<*, *>,
    private val workDir: File,
    private val reporter: SegmentReporter,
    private val parallelism: Int,
) {
    suspend fun download(): FileResult {
        // Follow master playlists to their best variant; at most three playlists are fetched.
        var playlistUrl = url
        var mediaPlaylist: MediaPlaylist? = null
        for (depth in 0 until 3) {
            playlistUrl = when (val p = HlsPlaylistParser.parse(client.fetch(playlistUrl, headers), playlistUrl)) {
                is MediaPlaylist -> { mediaPlaylist = p; break }
                is MasterPlaylist -> p.variants.maxByOrNull { it.bandwidth }?.url
                    ?: throw DownloadStateException("Không tìm thấy chất lượng video nào.", 0)
            }
        }
        // Three master playlists in a row leave no media playlist.
        val playlist = mediaPlaylist ?: throw DownloadStateException("Danh sách video HLS không hợp lệ.", 0)

        if (playlist.encrypted) throw DownloadStateException("Video này được mã hóa nên không tải được.", 0)
        if (playlist.live) throw DownloadStateException("Đây là video phát trực tiếp, chưa hỗ trợ tải.", 0)
        val uris = playlist.segments
        if (uris.isEmpty()) throw DownloadStateException("Danh sách video trống.", 0)
        if (!workDir.isDirectory && !workDir.mkdirs()) {
            throw DownloadStateException("Không tạo được thư mục tạm.", 0)
        }
        val total = uris.size

        var startCompleted = 0
        for (i in uris.indices) {
            if (seg(workDir, i).exists()) startCompleted++
        }
        val initialSum = uris.indices.sumOf { seg(workDir, it).length() }
        val sumBytes = AtomicLong(initialSum)
        val completed = AtomicInteger(startCompleted)
        val claimed = AtomicInteger(0)
        val speed = SpeedMeter(17, false)

        coroutineScope {
            val progressJob = launch {
                var tick = 0
                delay(500)
                while (true) {
                    tick++
                    val bytes = sumBytes.get()
                    val done = completed.get()
                    // The state is written on every tenth tick, about every five seconds.
                    reporter.reportProgress(done, total, bytes, speed.bytesPerSecond(System.currentTimeMillis(), bytes), tick % 10 == 0)
                    delay(500)
                }
            }
            try {
                // The init segment is fetched once, before the workers start.
                playlist.init?.let { initUri ->
                    val initDest = File(workDir, "init.seg")
                    if (!initDest.exists()) client.download(initUri, headers, initDest, null)
                }
                // Zero or negative parallelism still gets one worker, and the count is capped at
                // 32.
                val workers = parallelism.coerceIn(1, 32)
                List(workers) {
                    launch {
                        while (true) {
                            // The shared counter gives each segment index to exactly one worker,
                            // and a worker stops once the counter reaches total.
                            val i = claimed.getAndIncrement()
                            if (i >= total) break
                            val dest = seg(workDir, i)
                            // A segment file left by an earlier run is reused instead of being
                            // fetched again.
                            if (dest.exists()) {
                                continue
                            }
                            // Writing to a temporary name first means a partly downloaded segment
                            // never carries its final name, so a later run cannot take it for a
                            // finished one.
                            val tmp = File(workDir, "$i.tmp")
                            client.download(uris[i], headers, tmp) { n -> sumBytes.addAndGet(n) }
                            // If the rename fails, the file is copied and the temporary file
                            // removed instead.
                            if (!tmp.renameTo(dest)) {
                                tmp.copyTo(dest, overwrite = true)
                                tmp.delete()
                            }
                            completed.incrementAndGet()
                        }
                    }
                }.joinAll()
            } finally {
                // The progress loop never ends by itself, and coroutineScope waits for its
                // children, so it must be cancelled even when a download throws.
                progressJob.cancel()
            }
        }
        // This final report runs after the progress loop has stopped, so it cannot be overwritten
        // by a stale tick.
        reporter.reportProgress(
            total, total, sumBytes.get(),
            0L, true,
        )

        val hasInit = playlist.init != null
        if (hasInit) {
            val out = File(workDir, "out.mp4")
            BufferedOutputStream(FileOutputStream(out), JOIN_BUFFER_BYTES).use { o ->
                FileInputStream(File(workDir, "init.seg")).use { it.copyTo(o) }
                for (i in 0 until total) {
                    FileInputStream(seg(workDir, i)).use { it.copyTo(o) }
                }
            }
            for (i in 0 until total) seg(workDir, i).delete()
            return FileResult(out, false)
        }

        val out = File(workDir, "all.ts")
        BufferedOutputStream(FileOutputStream(out), JOIN_BUFFER_BYTES).use { o ->
            // A segment that doesn't start on a sync byte is trimmed to the first offset where
            // three sync bytes sit one packet apart; without such an offset it is written whole.
            for (index in 0 until total) {
                val bytes = seg(workDir, index).readBytes()
                val len = bytes.size
                if (len == 0) continue
                var srcOff = 0
                val first = bytes[0].toInt() and 0xFF
                if (first != TS_PACKET_SYNC) {
                    // Find the first strict MPEG-TS sync cadence index in the first 64 KiB.
                    val scan = (len - TS_STRICT_SPAN - 1).coerceAtMost(TS_RESYNC_SCAN_LIMIT)
                    var found = 0
                    var i = 0
                    while (i < scan) {
                        if ((bytes[i].toInt() and 0xFF) == TS_PACKET_SYNC &&
                            (bytes[i + TS_PACKET_BYTES].toInt() and 0xFF) == TS_PACKET_SYNC &&
                            (bytes[i + TS_STRICT_SPAN].toInt() and 0xFF) == TS_PACKET_SYNC
                        ) { found = i; break }
                        i++
                    }
                    // With no match, found stays 0 and the whole segment is written.
                    srcOff = found
                }
                o.write(bytes, srcOff, len - srcOff)
            }
        }
        for (i in 0 until total) seg(workDir, i).delete()

        return FileResult(out, true)
    }

    /**
     * Index 7 gives 00007.seg.
     */
    private fun seg(dir: File, index: Int) = File(dir, "%05d.seg".format(index))

    private companion object {
        const val JOIN_BUFFER_BYTES = 1 shl 20
        const val TS_PACKET_BYTES = 188
        const val TS_PACKET_SYNC = 0x47
        const val TS_STRICT_SPAN = TS_PACKET_BYTES * 2   // 188 * 2 = 376
        const val TS_RESYNC_SCAN_LIMIT = 65536
    }
}
