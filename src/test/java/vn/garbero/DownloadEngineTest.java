/*
 * Runs the download engine end to end under Robolectric against a MockWebServer on the loopback
 * address. Each test serves fixed bodies through a Site dispatcher and creates tasks the way the
 * app does: through MainActivity.enqueueDownload, the downloads list's buttons, or a
 * downloads.json read by App.onCreate. It then starts DownloadService with the intent the app sent
 * and pumps the main looper until the task in the repository reaches the wanted state. Site
 * appends every request to requests, so tests check both the bytes on disk and the exact ranges
 * asked for.
 */
package vn.garbero;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import androidx.media3.transformer.Transformer;
import app.download.DownloadKind;
import app.download.DownloadTask;
import app.download.SegmentState;
import app.download.TaskStatus;
import composestub.ComposeHost;
import composestub.UiNode;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Predicate;
import kotlinx.coroutines.Job;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import vn.garbero.download.DownloadService;

/**
 * The download engine's jobs, each started as the app starts it (MainActivity.enqueueDownload, the downloads list's
 * buttons, a restart from downloads.json) and run by DownloadService against a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadEngineTest {
    /**
     * One MiB is 1048576 bytes. The expected ranges below are written with it, for example
     * bytes=0-1048575 for the first MiB.
     */
    private static final int MIB = 1 << 20;
    /**
     * This is the error text a queued task carries while wifiOnly holds it back. It is compared
     * with equals, so it must match the app's text character for character.
     */
    private static final String WIFI_WAIT = "Đang chờ Wi‑Fi (đã bật \"Chỉ tải khi dùng Wi‑Fi\")";

    private MockWebServer server;
    /**
     * This is the default dispatcher. Tests that install their own Site subclass with
     * server.setDispatcher fill that instance instead, so files.put no longer reaches the server
     * for them.
     */
    private Site files;
    /** "path range" of every request, in order ("path null" without a Range header). */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /**
     * Each controller is created on first use by enqueue, openList or startService and torn down
     * in tearDown; serviceStopsItself sets service back to null.
     */
    private ActivityController<MainActivity> main;
    private ActivityController<DownloadsActivity> list;
    private ServiceController<DownloadService> service;

    @Before
    public void setUp() throws Exception {
        // The flag is static, so a value left by another test would make remuxing fail here too;
        // tearDown clears it again.
        Transformer.failExportsForTest = false;
        TestSupport.grantNotifications();
        server = new MockWebServer();
        files = new Site();
        server.setDispatcher(files);
        // Port 0 takes any free port, and server.url builds every task URL from it.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws Exception {
        // Each controller is torn down only if the test created it.
        if (service != null) service.destroy();
        if (list != null) list.pause().stop().destroy();
        if (main != null) main.pause().stop().destroy();
        Transformer.failExportsForTest = false;
        server.shutdown();
    }

    // ---- jobs ----

    @Test
    public void directFileDownloadsInParallelParts() throws Exception {
        // With the 3 MiB file, the engine is expected to send a bytes=0-0 probe and then three 1
        // MiB range requests, as checked below.
        byte[] body = bytes(3 * MIB);
        CountDownLatch allParts = new CountDownLatch(3);
        server.setDispatcher(new Site() {
            @Override
            MockResponse answer(String path, String range, byte[] b) throws InterruptedException {
                // The one-byte probe is answered at once and is not counted, so only the three
                // data parts meet at the latch.
                if (range.equals("bytes=0-0")) return partial(b, range);
                // Each part waits until all three are asked for: they only all arrive if they run side by side.
                allParts.countDown();
                // await gives up after five seconds instead of failing, so a serial engine would
                // still finish. The latch count checked after the download is what proves the
                // parts overlapped.
                allParts.await(5, TimeUnit.SECONDS);
                // Sending 64 KiB per 100 ms stretches each MiB over about 1.6 s. That is long
                // enough to observe RUNNING states with partial progress and a speed.
                return partial(b, range).throttleBody(64 * 1024, 100, TimeUnit.MILLISECONDS);
            }
        }.put("/video.mp4", body));
        DownloadTask task = enqueue(DownloadKind.FILE, "/video.mp4", "video.mp4");
        startService();
        List<DownloadTask> seen = new ArrayList<>();
        // seen.add always returns true, so the predicate records every state it looks at before
        // testing the status.
        DownloadTask done = waitFor(task, t -> seen.add(t) && t.status == TaskStatus.DONE, 20000);

        assertEquals(0, allParts.getCount());
        assertTrue(requests.toString(), requests.containsAll(List.of("/video.mp4 bytes=0-0", "/video.mp4 bytes=0-1048575",
                "/video.mp4 bytes=1048576-2097151", "/video.mp4 bytes=2097152-3145727")));
        assertTrue("progress and speed while running", seen.stream().anyMatch(t -> t.status == TaskStatus.RUNNING
                && t.downloadedBytes > 0 && t.downloadedBytes < body.length && t.totalBytes == body.length && t.speed > 0));
        assertArrayEquals(body, read(done, "video.mp4"));
        // After the segments finish, the .part file is renamed, or copied and deleted, onto
        // video.mp4.
        assertFalse(new File(done.dir, "video.mp4.part").exists());
        assertEquals(body.length, done.downloadedBytes);
        // This is the title of the result notification that
        // DownloadNotifications.showDownloadResult posts.
        assertEquals("Đã tải xong", resultTitle(done));
    }

    @Test
    public void pauseStopsTheJobAndResumeContinuesFromSavedSegments() throws Exception {
        byte[] body = bytes(2 * MIB);
        AtomicBoolean slow = new AtomicBoolean(true);
        server.setDispatcher(new Site() {
            @Override
            MockResponse answer(String path, String range, byte[] b) {
                // At first each part sends 128 KiB, then stalls for a long while.
                MockResponse r = partial(b, range);
                // While slow is set, the server sends 128 KiB and then waits three seconds before
                // each further 128 KiB, so the pause lands mid-transfer.
                return slow.get() ? r.throttleBody(128 * 1024, 3, TimeUnit.SECONDS) : r;
            }
        }.put("/clip.mp4", body));
        DownloadTask task = enqueue(DownloadKind.FILE, "/clip.mp4", "clip.mp4");
        startService();
        // At least one 128 KiB chunk has been counted, so the saved segments hold progress to
        // resume from.
        waitFor(task, t -> t.status == TaskStatus.RUNNING && t.downloadedBytes >= 128 * 1024, 10000);

        // The job is taken before the pause, because processQueue removes its entry from
        // activeJobs when it cancels it.
        Job job = service.get().activeJobs.get(task.taskId);
        openList().click("Tạm dừng");
        // The status is already PAUSED right after the click, before the job has stopped.
        assertEquals(TaskStatus.PAUSED, current(task).status);
        // The job ends within a second: its stalled transfers are cut off.
        TestSupport.pumpUntil("job stopped", 1000, () -> job.isCompleted() && service.get().activeJobs.isEmpty());
        DownloadTask paused = current(task);
        TestSupport.pumpFor(700);
        // The whole task is compared, including segs and downloadedBytes, so a late progress write
        // from the cancelled job would fail here.
        assertEquals("nothing written after the pause", paused, current(task));
        assertTrue(new File(task.dir, "clip.mp4.part").exists());

        // With nothing queued or running, the service stops itself, so resuming must lead to a new
        // start.
        serviceStopsItself();
        slow.set(false);
        requests.clear();
        // Resuming only queues the task; startService below checks that the app asked for the
        // service again.
        ComposeHost.of(list.get()).click("Tiếp tục");
        assertEquals(TaskStatus.QUEUED, current(task).status);
        startService();
        DownloadTask done = waitFor(task, t -> t.status == TaskStatus.DONE, 10000);

        // The parts go on from the saved byte counts, with no new probe.
        List<String> expected = new ArrayList<>();
        // A segment resumes at start + done. A finished one has start + done = end + 1 and needs
        // no request. For example, part 0-1048575 with 131072 done is asked for as
        // bytes=131072-1048575.
        for (Object o : paused.segs) {
            SegmentState s = (SegmentState) o;
            if (s.start + s.done <= s.end) expected.add("/clip.mp4 bytes=" + (s.start + s.done) + "-" + s.end);
        }
        // Both 1 MiB halves must have been unfinished at the pause, so exactly two resume ranges
        // are expected.
        assertTrue(paused.segs.toString(), paused.downloadedBytes > 0 && expected.size() == 2);
        // The lists are sorted because the two parts run side by side. The absence of bytes=0-0
        // shows the saved total was reused instead of probing again.
        assertEquals(expected.stream().sorted().toList(), requests.stream().sorted().toList());
        assertArrayEquals(body, read(done, "clip.mp4"));
    }

    @Test
    public void taskLeftRunningAtRestartComesBackQueuedAndFinishes() throws Exception {
        byte[] body = bytes(2 * MIB);
        files.put("/movie.mp4", body);
        // This is the public Downloads/Vweb directory, where the saved task says its file lives.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Vweb");
        dir.mkdirs();
        // The first part stopped at 600000, the second was complete; the rest of the .part is junk.
        byte[] part = new byte[body.length];
        // The 0x5a filler stands where bytes were never fetched. If the engine kept it instead of
        // fetching those bytes, the final comparison would fail.
        Arrays.fill(part, (byte) 0x5a);
        System.arraycopy(body, 0, part, 0, 600000);
        System.arraycopy(body, MIB, part, MIB, MIB);
        Files.write(new File(dir, "movie.mp4.part").toPath(), part);
        // Segment 0 covers 0-1048575 with 600000 bytes done; segment 1 covers 1048576-2097151 and
        // is complete.
        List<SegmentState> segs = List.of(new SegmentState(0, MIB - 1, 600000), new SegmentState(MIB, 2 * MIB - 1, MIB));
        // The task is saved as RUNNING, as if the app had died mid-transfer. Its downloaded count
        // of 600000 + MIB agrees with the segments.
        DownloadTask saved = new DownloadTask("t-1", DownloadKind.FILE, server.url("/movie.mp4").toString(), null, "UA",
                "movie.mp4", dir.getPath(), TaskStatus.RUNNING, 1L, body.length, 600000 + MIB, segs, 0, 0, 0L, null, null);
        writeSavedList(new JSONArray().put(saved.toJson()));

        // Rerunning App.onCreate reloads downloads.json into the repository.
        TestSupport.app().onCreate();
        DownloadTask restored = tasks().get(0);
        // A task found RUNNING on load goes back to the queue with its segments untouched.
        assertEquals(TaskStatus.QUEUED, restored.status);
        assertEquals(segs, restored.segs);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        startService();
        DownloadTask done = waitFor(restored, t -> t.status == TaskStatus.DONE, 10000);

        // There is only one request. No probe is sent, the finished second segment is not asked
        // for, and the first segment resumes at byte 600000 up to its end, 1048575.
        assertEquals(List.of("/movie.mp4 bytes=600000-1048575"), requests);
        assertArrayEquals(body, read(done, "movie.mp4"));
    }

    @Test
    public void serverWithoutRangesOrLengthGetsOneStream() throws Exception {
        byte[] whole = bytes(300_000);
        byte[] chunked = bytes(200_000);
        // whole.bin comes as a 200 with its length, and chunked.bin as a chunked body in 8192-byte
        // pieces with no length at all.
        server.setDispatcher(new Site() {
            @Override
            MockResponse answer(String path, String range, byte[] b) {
                // Range is ignored; the second file also comes without a length.
                return path.equals("/whole.bin") ? new MockResponse().setBody(new Buffer().write(b))
                        : new MockResponse().setChunkedBody(new Buffer().write(b), 8192);
            }
        }.put("/whole.bin", whole).put("/chunked.bin", chunked));
        DownloadTask a = enqueue(DownloadKind.FILE, "/whole.bin", "whole.bin");
        DownloadTask b = enqueue(DownloadKind.FILE, "/chunked.bin", "chunked.bin");
        // Both tasks start together, since maxConcurrent defaults to 2.
        startService();
        DownloadTask doneA = waitFor(a, t -> t.status == TaskStatus.DONE, 10000);
        DownloadTask doneB = waitFor(b, t -> t.status == TaskStatus.DONE, 10000);

        assertArrayEquals(whole, read(doneA, "whole.bin"));
        assertArrayEquals(chunked, read(doneB, "chunked.bin"));
        // Each file gets the bytes=0-0 probe, answered with a full 200, and then exactly one
        // request without Range. The list is sorted because the two tasks interleave.
        assertEquals(List.of("/chunked.bin bytes=0-0", "/chunked.bin null", "/whole.bin bytes=0-0", "/whole.bin null"),
                requests.stream().sorted().toList());
    }

    @Test
    public void hlsMasterPlaylistTakesBestVariantAndRemuxesTs() throws Exception {
        // The three segments have 20, 30 and 25 TS packets, each with its own seed, so swapped or
        // repeated segments change the joined result.
        byte[][] segs = {ts(20, 1), ts(30, 2), ts(25, 3)};
        // The master lists its variants out of bandwidth order; the 2500000 one, listed second,
        // must be picked, and its relative URI resolves to /high/index.m3u8.
        files.put("/master.m3u8", text("#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\nlow/index.m3u8\n"
                        + "#EXT-X-STREAM-INF:BANDWIDTH=2500000,RESOLUTION=1280x720\nhigh/index.m3u8\n"
                        + "#EXT-X-STREAM-INF:BANDWIDTH=1200000,RESOLUTION=854x480\nmid/index.m3u8\n"))
                .put("/high/index.m3u8", text("#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\nseg0.ts\n#EXTINF:4.0,\nseg1.ts\n"
                        + "#EXTINF:4.0,\nseg2.ts\n#EXT-X-ENDLIST\n"))
                .put("/high/seg0.ts", segs[0]).put("/high/seg1.ts", segs[1]).put("/high/seg2.ts", segs[2]);
        DownloadTask task = enqueue(DownloadKind.HLS, "/master.m3u8", "phim 720p.mp4");
        startService();
        DownloadTask done = waitFor(task, t -> t.status == TaskStatus.DONE, 10000);

        assertEquals("phim 720p.mp4", done.fileName);
        // The file keeps its .mp4 name, so the remux counted as a success. Its bytes must equal
        // the three segments joined in playlist order.
        assertArrayEquals(concat(segs), read(done, "phim 720p.mp4"));
        assertEquals(3, done.segDone);
        assertEquals(3, done.segTotal);
        assertTrue(requests.stream().noneMatch(r -> r.startsWith("/low") || r.startsWith("/mid")));
        // downloadHls deletes the hls/<taskId> work directory once the final file is in place.
        assertFalse(new File(TestSupport.app().getFilesDir(), "hls/" + task.taskId).exists());
        assertEquals("Đã tải xong", resultTitle(done));
    }

    @Test
    public void hlsInitSegmentIsJoinedIntoMp4WithoutRemux() throws Exception {
        // Exports fail here, yet the .mp4 must still appear. A playlist with an EXT-X-MAP init
        // segment is joined as it is and never goes through the remuxer.
        Transformer.failExportsForTest = true;
        byte[] init = bytes(700);
        byte[][] segs = {bytes(5000), bytes(4000)};
        files.put("/v/media.m3u8", text("#EXTM3U\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-MAP:URI=\"init.mp4\"\n"
                        + "#EXTINF:4.0,\na.m4s\n#EXTINF:4.0,\nb.m4s\n"))
                .put("/v/init.mp4", init).put("/v/a.m4s", segs[0]).put("/v/b.m4s", segs[1]);
        DownloadTask task = enqueue(DownloadKind.HLS, "/v/media.m3u8", "bai hoc.mp4");
        startService();
        DownloadTask done = waitFor(task, t -> t.status == TaskStatus.DONE, 10000);

        assertEquals("bai hoc.mp4", done.fileName);
        // The init segment comes first, then the media segments in playlist order.
        assertArrayEquals(concat(init, segs[0], segs[1]), read(done, "bai hoc.mp4"));
    }

    @Test
    public void hlsRefusesEncryptedLiveAndEmptyPlaylists() throws Exception {
        // These are three playlists the engine refuses: one with an EXT-X-KEY, one with no
        // EXT-X-ENDLIST, and one with no segments at all.
        files.put("/enc.m3u8", text("#EXTM3U\n#EXT-X-KEY:METHOD=AES-128,URI=\"k.key\"\n#EXTINF:4,\ns.ts\n#EXT-X-ENDLIST\n"))
                .put("/live.m3u8", text("#EXTM3U\n#EXT-X-MEDIA-SEQUENCE:7\n#EXTINF:4,\ns.ts\n"))
                .put("/empty.m3u8", text("#EXTM3U\n#EXT-X-ENDLIST\n"))
                .put("/s.ts", ts(4, 9));
        // Three at once is the highest value processQueue allows, so the three failures need not
        // wait for one another.
        TestSupport.app().settings.preferences.edit().putInt("maxConcurrent", 3).commit();
        DownloadTask enc = enqueue(DownloadKind.HLS, "/enc.m3u8", "a.mp4");
        DownloadTask live = enqueue(DownloadKind.HLS, "/live.m3u8", "b.mp4");
        DownloadTask empty = enqueue(DownloadKind.HLS, "/empty.m3u8", "c.mp4");
        startService();

        assertEquals("Video này được mã hóa nên không tải được.", waitFor(enc, t -> t.status == TaskStatus.FAILED, 5000).error);
        assertEquals("Đây là video phát trực tiếp, chưa hỗ trợ tải.", waitFor(live, t -> t.status == TaskStatus.FAILED, 5000).error);
        assertEquals("Danh sách video trống.", waitFor(empty, t -> t.status == TaskStatus.FAILED, 5000).error);
        assertEquals("Tải không thành công", resultTitle(current(live)));
        // Each refusal comes from the playlist alone, before any segment is fetched.
        assertTrue(requests.toString(), requests.stream().noneMatch(r -> r.startsWith("/s.ts")));
    }

    @Test
    public void failedDownloadsShowTheirErrorAndRetryFinishesThem() throws Exception {
        byte[] missing = bytes(50_000);
        byte[] cut = bytes(1000);
        // healthy starts false, so the first run fails both files and the retry runs against a
        // server that answers properly.
        AtomicBoolean healthy = new AtomicBoolean();
        server.setDispatcher(new Site() {
            @Override
            MockResponse answer(String path, String range, byte[] b) {
                if (healthy.get()) return partial(b, range);
                if (path.equals("/missing.bin")) return new MockResponse().setResponseCode(404);
                // Every part answer stops 100 bytes in, with a length that says so.
                if (range.equals("bytes=0-0")) return partial(b, range);
                // This skips the six characters of "bytes=" to read the start offset, for example
                // 0 from bytes=0-999.
                int from = Integer.parseInt(range.substring(6, range.indexOf('-')));
                // Every part answer claims and sends only 100 bytes. Each try therefore falls
                // short of the range asked for, and the task fails after the engine's retries.
                return new MockResponse().setResponseCode(206).setHeader("Content-Range", "bytes " + from + "-"
                        + (from + 99) + "/" + b.length).setBody(new Buffer().write(b, from, 100));
            }
        }.put("/missing.bin", missing).put("/cut.bin", cut));
        DownloadTask a = enqueue(DownloadKind.FILE, "/missing.bin", "missing.bin");
        DownloadTask b = enqueue(DownloadKind.FILE, "/cut.bin", "cut.bin");
        startService();
        assertEquals("HTTP 404", waitFor(a, t -> t.status == TaskStatus.FAILED, 5000).error);
        // This wait is longer because the short reads are retried before the failure is written.
        DownloadTask failed = waitFor(b, t -> t.status == TaskStatus.FAILED, 15000);
        assertEquals("Kết nối bị ngắt giữa chừng", failed.error);
        assertEquals("Tải không thành công", resultTitle(failed));
        // The single segment of the 1000-byte file keeps whatever arrived before the failure.
        long kept = ((SegmentState) failed.segs.get(0)).done;
        assertTrue("bytes kept for the retry: " + kept, kept >= 100);

        serviceStopsItself();
        healthy.set(true);
        requests.clear();
        openList();
        // pressOnCard reaches each card's own retry button, so the two cards are not confused.
        pressOnCard("missing.bin", "Thử lại");
        pressOnCard("cut.bin", "Thử lại");
        assertEquals(TaskStatus.QUEUED, current(a).status);
        assertEquals(TaskStatus.QUEUED, current(b).status);
        startService();
        assertArrayEquals(missing, read(waitFor(a, t -> t.status == TaskStatus.DONE, 10000), "missing.bin"));
        DownloadTask doneB = waitFor(b, t -> t.status == TaskStatus.DONE, 10000);
        assertArrayEquals(cut, read(doneB, "cut.bin"));
        assertNull(doneB.error);
        // The retry resumes where the failed run stopped, up to the last byte, 999.
        assertTrue(requests.toString(), requests.contains("/cut.bin bytes=" + kept + "-999"));
    }

    @Test
    public void wifiOnlyWaitsInTheQueueUntilWifi() throws Exception {
        // The active network Robolectric reports at first has no Wi-Fi transport, so the service
        // treats the device as off Wi-Fi.
        TestSupport.app().settings.preferences.edit().putBoolean("wifiOnly", true).commit();
        byte[] body = bytes(40_000);
        files.put("/w.bin", body);
        DownloadTask task = enqueue(DownloadKind.FILE, "/w.bin", "w.bin");
        startService();
        waitFor(task, t -> WIFI_WAIT.equals(t.error), 3000);
        // Pumping a further 1.3 s shows the task stays queued and that not even the probe reaches
        // the server.
        TestSupport.pumpFor(1300);
        assertEquals(TaskStatus.QUEUED, current(task).status);
        assertEquals(0, server.getRequestCount());
        // Id 1001 is the service's foreground notification, which shows the reason the task is
        // waiting.
        Notification waiting = shadowOf(TestSupport.app().getSystemService(NotificationManager.class)).getNotification(1001);
        assertEquals(WIFI_WAIT, String.valueOf(waiting.extras.getCharSequence(Notification.EXTRA_TEXT)));

        ConnectivityManager cm = TestSupport.app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Giving the active network a Wi-Fi transport is enough. No new start command is sent, so
        // the running service picks up the change itself.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        DownloadTask done = waitFor(task, t -> t.status == TaskStatus.DONE, 5000);
        // The waiting message is cleared once the download runs.
        assertNull(done.error);
        assertArrayEquals(body, read(done, "w.bin"));
    }

    // ---- rules the jobs rest on ----

    @Test
    public void savedListSurvivesRestartAndBadEntriesAreSkipped() throws Exception {
        String dir = TestSupport.app().getFilesDir().getPath();
        // These are three valid tasks in three statuses, with nulls and non-null values spread
        // over different fields.
        DownloadTask paused = new DownloadTask("p", DownloadKind.HLS, "https://h/x.m3u8", null, null, "x.mp4", dir,
                TaskStatus.PAUSED, 5L, -1L, 1234L, List.of(), 3, 10, 0L, "lý do", "video/mp4");
        DownloadTask merging = new DownloadTask("m", DownloadKind.FILE, "https://h/y.bin", "https://r/", "UA", "y.bin", dir,
                TaskStatus.MERGING, 4L, 100L, 60L, List.of(new SegmentState(0, 49, 50), new SegmentState(50, 99, 10)),
                0, 0, 0L, null, null);
        DownloadTask done = new DownloadTask("d", DownloadKind.FILE, "https://h/z.bin", null, "UA", "z.bin", dir,
                TaskStatus.DONE, 3L, 10L, 10L, List.of(), 0, 0, 0L, null, "application/zip");
        // The object with only an id cannot be read as a task; it must be dropped without losing
        // its neighbours.
        writeSavedList(new JSONArray().put(paused.toJson()).put(new JSONObject().put("id", "broken"))
                .put(merging.toJson()).put(done.toJson()));

        TestSupport.app().onCreate();
        // MERGING comes back as QUEUED with its segments kept, like RUNNING in the restart test.
        // PAUSED and DONE load unchanged, and the order is kept.
        DownloadTask requeued = new DownloadTask("m", DownloadKind.FILE, "https://h/y.bin", "https://r/", "UA", "y.bin", dir,
                TaskStatus.QUEUED, 4L, 100L, 60L, merging.segs, 0, 0, 0L, null, null);
        assertEquals(List.of(paused, requeued, done), tasks());

        // What the repository writes back reads the same after another start.
        TestSupport.app().getRepository().save();
        TestSupport.app().onCreate();
        assertEquals(List.of(paused, requeued, done), tasks());
    }

    @Test
    public void rangePlanGivesTheRemainderToTheLastPartAndARefusedPartFallsBack() throws Exception {
        // 2 MiB + 3 is 2097155 bytes, which does not split evenly.
        byte[] odd = bytes(2 * MIB + 3);
        byte[] small = bytes(1000);
        server.setDispatcher(new Site() {
            @Override
            MockResponse answer(String path, String range, byte[] b) {
                // The second server takes ranges for the probe only, then sends the whole body.
                if (path.equals("/small.bin") && !"bytes=0-0".equals(range)) return new MockResponse().setBody(new Buffer().write(b));
                return partial(b, range);
            }
        }.put("/odd.bin", odd).put("/small.bin", small));
        DownloadTask a = enqueue(DownloadKind.FILE, "/odd.bin", "odd.bin");
        DownloadTask b = enqueue(DownloadKind.FILE, "/small.bin", "small.bin");
        startService();
        assertArrayEquals(odd, read(waitFor(a, t -> t.status == TaskStatus.DONE, 10000), "odd.bin"));
        assertArrayEquals(small, read(waitFor(b, t -> t.status == TaskStatus.DONE, 10000), "small.bin"));

        // There are two parts. 2097155 / 2 = 1048577, so the first part is 0-1048576 and the last
        // takes the remaining 1048578 bytes, 1048577-2097154.
        assertEquals(List.of("/odd.bin bytes=0-0", "/odd.bin bytes=0-1048576", "/odd.bin bytes=1048577-2097154"),
                requests.stream().filter(r -> r.startsWith("/odd")).sorted().toList());
        // This list is not sorted. The order is the probe, then the refused range answered with
        // 200, then one plain request without Range for the whole file.
        assertEquals(List.of("/small.bin bytes=0-0", "/small.bin bytes=0-999", "/small.bin null"),
                requests.stream().filter(r -> r.startsWith("/small")).toList());
    }

    @Test
    public void hlsReusesSegmentsOnDiskCountsThemOnceAndKeepsTsWhenRemuxFails() throws Exception {
        // Exports fail, so the joined TS is kept under a .ts name.
        Transformer.failExportsForTest = true;
        byte[][] segs = {ts(60, 4), ts(60, 5), ts(60, 6)};
        server.setDispatcher(new Site() {
            @Override
            MockResponse answer(String path, String range, byte[] b) {
                // Sending 1880 bytes, ten TS packets, every 250 ms makes each 11280-byte segment
                // take about 1.5 s. That leaves RUNNING states between segments to observe.
                return partial(b, range).throttleBody(1880, 250, TimeUnit.MILLISECONDS);
            }
        }.put("/s/m.m3u8", text("#EXTM3U\n#EXTINF:4,\n0.ts\n#EXTINF:4,\n1.ts\n#EXTINF:4,\n2.ts\n#EXT-X-ENDLIST\n"))
                .put("/s/0.ts", segs[0]).put("/s/1.ts", segs[1]).put("/s/2.ts", segs[2]));
        DownloadTask task = enqueue(DownloadKind.HLS, "/s/m.m3u8", "tap 1.mp4");
        // The first segment is already in the work dir from an earlier run.
        File work = new File(TestSupport.app().getFilesDir(), "hls/" + task.taskId);
        work.mkdirs();
        // The file is written under the name this test expects the engine to use for segment 0 in
        // hls/<taskId>, so the engine finds it there and skips its download.
        Files.write(new File(work, "00000.seg").toPath(), segs[0]);
        startService();
        List<DownloadTask> seen = new ArrayList<>();
        DownloadTask done = waitFor(task, t -> seen.add(t) && t.status == TaskStatus.DONE, 15000);

        assertTrue(requests.toString(), requests.stream().noneMatch(r -> r.startsWith("/s/0.ts")));
        // The reused segment shows as one of three done while the others still run.
        assertTrue(seen.stream().anyMatch(t -> t.status == TaskStatus.RUNNING && t.segTotal == 3 && t.segDone == 1));
        int totalBytes = concat(segs).length;
        for (DownloadTask t : seen) {
            // Counts never pass their totals. They would if the reused segment were counted once
            // on reuse and again later.
            assertTrue(t.toString(), t.segDone <= t.segTotal && t.downloadedBytes <= totalBytes);
        }
        // fileName itself changes to the .ts name, which is the text before the last dot plus .ts.
        assertEquals("tap 1.ts", done.fileName);
        assertArrayEquals(concat(segs), read(done, "tap 1.ts"));
        assertFalse(new File(done.dir, "tap 1.mp4").exists());
    }

    // ---- helpers ----

    /** Serves fixed bodies by path, honouring Range, and records each request as "path range". */
    private class Site extends Dispatcher {
        /**
         * The map is concurrent because dispatch runs on MockWebServer's threads, not on the test
         * thread.
         */
        final Map<String, byte[]> bodies = new ConcurrentHashMap<>();

        Site put(String path, byte[] body) {
            bodies.put(path, body);
            return this;
        }

        @Override
        public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
            String range = request.getHeader("Range");
            // Each request is recorded before the lookup, so requests for unknown paths that end
            // in 404 are listed as well.
            requests.add(request.getPath() + " " + range);
            byte[] body = bodies.get(request.getPath());
            return body == null ? new MockResponse().setResponseCode(404) : answer(request.getPath(), range, body);
        }

        /**
         * This is the default answer; tests override it to shape responses per path and range.
         */
        MockResponse answer(String path, String range, byte[] body) throws InterruptedException {
            return partial(body, range);
        }
    }

    /** A 206 answer for "bytes=a-b" (or "bytes=a-"), a 200 with the whole body without Range. */
    private static MockResponse partial(byte[] body, String range) {
        if (range == null) return new MockResponse().setBody(new Buffer().write(body));
        // Splitting with limit -1 keeps the empty end of "bytes=a-", which then means up to the
        // last byte.
        String[] ends = range.substring("bytes=".length()).split("-", -1);
        int from = Integer.parseInt(ends[0]);
        // An end beyond the body is clamped; for example, bytes=900-5000 on 1000 bytes answers
        // 900-999/1000.
        int to = ends[1].isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(ends[1]), body.length - 1);
        // For the probe bytes=0-0, this is one byte with Content-Range bytes 0-0/<length>, which
        // carries the total size.
        return new MockResponse().setResponseCode(206)
                .setHeader("Content-Range", "bytes " + from + "-" + to + "/" + body.length)
                .setBody(new Buffer().write(body, from, to - from + 1));
    }

    private static byte[] bytes(int n) {
        byte[] b = new byte[n];
        // Seeding with n means equal sizes give equal content, and every run gives the same bytes.
        new Random(n).nextBytes(b);
        return b;
    }

    /** MPEG-TS-like data: packets of 188 bytes, each starting with the sync byte 0x47. */
    private static byte[] ts(int packets, int seed) {
        byte[] b = new byte[packets * 188];
        new Random(seed).nextBytes(b);
        for (int i = 0; i < b.length; i += 188) b[i] = 0x47;
        return b;
    }

    private static byte[] text(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    private static byte[] read(DownloadTask task, String name) throws Exception {
        return Files.readAllBytes(new File(task.dir, name).toPath());
    }

    private static void writeSavedList(JSONArray array) throws Exception {
        // App.onCreate loads the task list from this file in the app's files directory.
        Files.write(new File(TestSupport.app().getFilesDir(), "downloads.json").toPath(), text(array.toString()));
    }

    /** Enqueues a download the way the browser screen does and returns the new task. */
    private DownloadTask enqueue(DownloadKind kind, String path, String title) {
        if (main == null) main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().enqueueDownload(kind, server.url(path).toString(), title, "https://example.org/", null);
        // Index 0 is used because the list keeps the newest task first.
        return tasks().get(0);
    }

    /** Starts DownloadService with the intent the app itself sent; a started service gets the command again. */
    private void startService() {
        // This takes the next recorded start request, so each call needs a fresh one from the app.
        Intent intent = shadowOf(TestSupport.app()).getNextStartedService();
        assertNotNull("the app started the download service", intent);
        assertEquals(DownloadService.class.getName(), intent.getComponent().getClassName());
        // The service is built and created once. Later calls only deliver another start command to
        // the same instance.
        if (service == null) service = Robolectric.buildService(DownloadService.class, intent).create();
        service.startCommand(0, 1);
    }

    /** Waits until the service, with nothing left to run, stops itself; then destroys it as the system does. */
    private void serviceStopsItself() {
        TestSupport.pumpUntil("service stopped itself", 3000, () -> shadowOf(service.get()).isStoppedBySelf());
        // Clearing the field makes the next startService build a fresh instance with empty
        // activeJobs.
        service.destroy();
        service = null;
    }

    private ComposeHost openList() {
        if (list == null) list = Robolectric.buildActivity(DownloadsActivity.class).setup();
        return ComposeHost.of(list.get());
    }

    /** Presses a button of the card that shows this file name. */
    private void pressOnCard(String fileName, String button) {
        // The loop climbs from the node with the file name through its parents until one contains
        // the button. The button found is then the one in that task's own card, not in another
        // card.
        for (UiNode n = openList().compose().findRequired(fileName); n != null; n = n.parent()) {
            UiNode b = n.find(button);
            if (b != null) {
                b.click();
                return;
            }
        }
        throw new AssertionError("no " + button + " for " + fileName);
    }

    private static List<DownloadTask> tasks() {
        return TestSupport.app().getRepository().tasks.getValue();
    }

    private static DownloadTask current(DownloadTask task) {
        for (DownloadTask t : tasks()) {
            if (t.taskId.equals(task.taskId)) return t;
        }
        // This returns null once the task is gone from the list.
        return null;
    }

    /** Pumps the main looper until the task meets the condition; returns the task as it then is. */
    private static DownloadTask waitFor(DownloadTask task, Predicate<DownloadTask> condition, long millis) {
        DownloadTask[] last = new DownloadTask[1];
        try {
            // The file name labels the wait in pumpUntil's failure message.
            TestSupport.pumpUntil(task.fileName, millis, () -> {
                last[0] = current(task);
                return last[0] != null && condition.test(last[0]);
            });
        } catch (AssertionError e) {
            // The last state seen is added to the timeout message, to show how far the task got.
            throw new AssertionError(e.getMessage() + ", last: " + last[0]);
        }
        return last[0];
    }

    private static String resultTitle(DownloadTask task) {
        // Result notifications use the hashCode of the task id as their notification id.
        NotificationManager nm = TestSupport.app().getSystemService(NotificationManager.class);
        // Posted right after the final status is written.
        TestSupport.pumpUntil("result notification", 2000, () -> shadowOf(nm).getNotification(task.taskId.hashCode()) != null);
        Notification n = shadowOf(nm).getNotification(task.taskId.hashCode());
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
    }
}
