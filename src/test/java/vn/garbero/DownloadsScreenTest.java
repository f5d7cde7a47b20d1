/*
 * Robolectric tests for the downloads list screen, which is opened from the main screen's "Danh
 * sách tải" button. Each test follows the same path. It writes task records as JSON into the app's
 * downloads.json and re-runs App.onCreate so the repository loads them. It then opens the list
 * through the main screen, taps the Compose UI through ComposeHost, and checks the repository, the
 * started intents, toasts and the files in the download folder. Activity controllers are collected
 * so tearDown can close them all.
 */
package vn.garbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import app.download.DownloadProgress;
import app.download.DownloadTask;
import app.download.TaskStatus;
import app.download.ui.DownloadStateMapper;
import app.sync.CompletionHandler;
import composestub.ComposeHost;
import composestub.UiNode;
import data.DownloadRepository;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import vn.garbero.download.DownloadService;

/** The downloads list (DownloadsActivity) as the main screen's "Danh sách tải" button opens it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsScreenTest {
    /**
     * One mebibyte, 1 << 20 = 1,048,576 bytes. Task sizes below are multiples of it, so 40 * MB
     * renders as "40,0 MB".
     */
    private static final long MB = 1 << 20;
    /**
     * Every activity built by openList is recorded here, including the main screen it starts from,
     * so tearDown can pause, stop and destroy them.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private App app;
    private File folder;
    /**
     * The list activity from the latest openList call; backArrowClosesTheScreen reads it to check
     * that the activity is finishing.
     */
    private DownloadsActivity list;

    @Before
    public void setUp() {
        // Robolectric keeps the public Downloads dir outside the external storage root; a device has it inside.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        app = TestSupport.app();
        // The folder every task record points to through its "dir" field. Tests create the files
        // they need in this folder.
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Vweb");
        // The folder is created up front because tests write files into it before any download
        // runs.
        folder.mkdirs();
    }

    @After
    public void tearDown() {
        // Reversed so the newest activity is destroyed first: each list goes down before the main
        // screen that opened it.
        Collections.reverse(controllers);
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
    }

    /**
     * Builds one task record in the stored JSON shape, with "kind" FILE, empty segment data and a
     * fixed createdAt. A total of -1 means the size is unknown. putOpt skips a null error, so that
     * key is absent rather than null.
     */
    private JSONObject task(String id, String status, String name, long total, long done, String error) throws Exception {
        return new JSONObject().put("id", id).put("kind", "FILE").put("url", "http://127.0.0.1:9/" + name)
                .put("fileName", name).put("dir", folder.getPath()).put("status", status).put("createdAt", 1000L)
                .put("totalBytes", total).put("downloadedBytes", done).put("segs", new JSONArray())
                .put("segDone", 0).put("segTotal", 0).putOpt("error", error);
    }

    /** Writes downloads.json and restores it as App does at start. */
    private void restore(JSONObject... tasks) throws Exception {
        // The array fully replaces any earlier downloads.json, so each call sets the whole task
        // list.
        JSONArray array = new JSONArray();
        for (JSONObject t : tasks) array.put(t);
        Files.write(new File(app.getFilesDir(), "downloads.json").toPath(), array.toString().getBytes(StandardCharsets.UTF_8));
        // Re-running onCreate makes the repository reload from the file just written, as it does
        // at app start.
        app.onCreate();
    }

    private ComposeHost openList() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(main);
        // Cleared so the next started activity is the one the button click launches, not anything
        // the main screen started during setup.
        shadowOf(app).clearNextStartedActivities();
        ComposeHost.of(main.get()).click("Danh sách tải");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DownloadsActivity.class.getName(), intent.getComponent().getClassName());
        // The list is built from the exact intent the button produced, so the test covers the same
        // extras a real launch passes.
        ActivityController<DownloadsActivity> c = Robolectric.buildActivity(DownloadsActivity.class, intent).setup();
        controllers.add(c);
        list = c.get();
        // Cleared after setup so later assertions see only the services and activities caused by
        // the test's own clicks. Pausing, for example, must start no service.
        shadowOf(app).clearStartedServices();
        shadowOf(app).clearNextStartedActivities();
        return ComposeHost.of(list);
    }

    /**
     * Finds the card holding the given file name by climbing from its text node until the "Card"
     * kind. findRequired makes the name's presence a precondition.
     */
    private static UiNode card(UiNode root, String name) {
        UiNode n = root.findRequired(name);
        while (!"Card".equals(n.kind())) n = n.parent();
        return n;
    }

    /**
     * The status line is the card's second text, index 1, after the file name.
     */
    private static String statusLine(UiNode root, String name) {
        return card(root, name).texts().get(1);
    }

    /**
     * Linear search of the repository's current task list. It returns null once a task is removed,
     * which the delete and hide tests rely on.
     */
    private DownloadTask stored(String id) {
        for (DownloadTask t : app.getRepository().tasks.getValue()) {
            if (t.taskId.equals(id)) return t;
        }
        return null;
    }

    private void assertServiceStarted() {
        // Takes one entry off the started-service queue, so each call checks a separate start.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("service start", started);
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void listShowsEachTaskWithItsStatusLine() throws Exception {
        // The list is opened once before any tasks exist to check the empty-state text, and again
        // after restore.
        UiNode empty = openList().compose();
        assertNotNull(empty.findContaining("Chưa có tệp nào."));
        // The tasks cover each rendering branch: queued with unknown size, running with progress,
        // paused with an error, merging, done, and failed.
        restore(task("q", "QUEUED", "a.mp4", -1, 0, null), task("r", "QUEUED", "b.mp4", 100 * MB, 0, null),
                task("p", "PAUSED", "c.mp4", 10 * MB, 5 * MB, "Mất kết nối"), task("m", "QUEUED", "d.mp4", -1, 0, null),
                task("d", "DONE", "e.mp4", 1536, 1536, null), task("f", "FAILED", "f.mp4", -1, 0, "HTTP 404"));
        // The service's own steps: start (RUNNING), a progress report, and the HLS merge (MERGING).
        DownloadRepository repo = app.getRepository();
        repo.updateTask("r", true, new DownloadStateMapper(11));
        repo.updateTask("r", false, new CompletionHandler(7, new DownloadProgress(40 * MB, 100 * MB, 2 * MB, new ArrayList<>(), false)));
        repo.updateTask("m", true, new DownloadStateMapper(12));
        // A fresh list is opened because restore re-ran App.onCreate after the first one.
        UiNode root = openList().compose();
        assertNotNull(root.find("Tệp lưu trong: Bộ nhớ trong › Download › Vweb"));
        assertEquals("Đang chờ tải…", statusLine(root, "a.mp4"));
        // The remaining time comes from the progress report: (100 − 40) MB left at 2 MB/s gives 30
        // seconds.
        assertEquals("40,0 MB / 100 MB · 2,0 MB/s · còn 30 giây", statusLine(root, "b.mp4"));
        // For a paused task with an error, the error goes on a second line under the byte counts.
        assertEquals("Đã tạm dừng · 5,0 MB / 10,0 MB\nMất kết nối", statusLine(root, "c.mp4"));
        assertEquals("Đang chuyển sang MP4… (vài giây đến vài phút)", statusLine(root, "d.mp4"));
        // Delete is disabled while the task is merging.
        assertFalse(card(root, "d.mp4").find("Xóa").enabled());
        // 1536 bytes is shown as 1536 / 1024 = 1,5 KB.
        assertEquals("Hoàn tất · 1,5 KB", statusLine(root, "e.mp4"));
        // A failed task shows only its error text.
        assertEquals("HTTP 404", statusLine(root, "f.mp4"));
        assertNull(root.findContaining("Chưa có tệp nào."));
    }

    @Test
    public void pauseResumeAndRetryChangeTheTaskAndStartTheService() throws Exception {
        restore(task("r", "QUEUED", "a.mp4", 10 * MB, 0, null), task("p", "PAUSED", "b.mp4", 10 * MB, 5 * MB, null),
                task("f", "FAILED", "c.mp4", -1, 0, "HTTP 503"));
        app.getRepository().updateTask("r", true, new DownloadStateMapper(11));
        ComposeHost host = openList();
        card(host.compose(), "a.mp4").find("Tạm dừng").click();
        assertEquals(TaskStatus.PAUSED, stored("r").status);
        // Pausing changes the task without starting the service.
        assertNull(shadowOf(app).getNextStartedService());

        card(host.compose(), "b.mp4").find("Tiếp tục").click();
        assertEquals(TaskStatus.QUEUED, stored("p").status);
        // Resume keeps the 5 MB already downloaded, so the transfer continues rather than
        // restarting.
        assertEquals(5 * MB, stored("p").downloadedBytes);
        assertServiceStarted();

        card(host.compose(), "c.mp4").find("Thử lại").click();
        assertEquals(TaskStatus.QUEUED, stored("f").status);
        // Retry clears the old error, so the card falls back to the queued text below.
        assertNull(stored("f").error);
        assertServiceStarted();
        assertEquals("Đang chờ tải…", statusLine(host.compose(), "c.mp4"));
    }

    @Test
    public void openAndShareAFinishedFile() throws Exception {
        // Registers the type for "mp4". The file is named "Phim.MP4", so the test also checks that
        // an upper-case extension resolves to video/mp4.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        File file = new File(folder, "Phim.MP4");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        restore(task("d", "DONE", "Phim.MP4", 3, 3, null));
        ComposeHost host = openList();
        // The expected content URI for the file under Download/Vweb, used by both the open and the
        // share intents.
        Uri uri = Uri.parse("content://vn.garbero.files/downloads/Download/Vweb/Phim.MP4");

        host.click("Mở");
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(uri, view.getData());
        assertEquals("video/mp4", view.getType());
        // The read-permission flag lets the receiving app open the content URI.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        host.click("Chia sẻ");
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Chia sẻ tệp", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/mp4", send.getType());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));

        // With activity checking on, starting an activity that nothing resolves throws, which
        // drives the "no app" toast.
        shadowOf(app).checkActivities(true);
        host.click("Mở");
        assertEquals("Không có ứng dụng nào mở được loại tệp này. Thử cài VLC hoặc MX Player.", ShadowToast.getTextOfLatestToast());

        // Once the file is gone, sharing shows the missing-file toast and starts nothing.
        assertTrue(file.delete());
        host.click("Chia sẻ");
        assertEquals("Không tìm thấy tệp (có thể đã bị xóa hoặc chuyển đi).", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void deleteAsksAndTheBoxDecidesAboutTheFile() throws Exception {
        File part = new File(folder, "a.mp4.part");
        File done = new File(folder, "b.mp4");
        Files.write(part.toPath(), new byte[] {1});
        Files.write(done.toPath(), new byte[] {1});
        restore(task("p", "PAUSED", "a.mp4", 10, 1, null), task("d", "DONE", "b.mp4", 1, 1, null));
        ComposeHost host = openList();

        card(host.compose(), "a.mp4").find("Xóa").click();
        UiNode dialog = host.compose().findKind("AlertDialog");
        assertNotNull(dialog.find("Xóa khỏi danh sách?"));
        // Cancel closes the dialog and keeps the task.
        dialog.find("Hủy").click();
        assertNull(host.compose().findKind("AlertDialog"));
        assertNotNull(stored("p"));

        // Unfinished: the box starts ticked; a tap on its row unticks it and the partial file stays.
        card(host.compose(), "a.mp4").find("Xóa").click();
        UiNode dialog2 = host.compose().findKind("AlertDialog");
        assertEquals(Boolean.TRUE, dialog2.findKind("Checkbox").checked());
        // The label row toggles the checkbox, not only the box itself.
        dialog2.find("Xóa luôn phần đã tải dở").click();
        assertEquals(Boolean.FALSE, host.compose().findKind("AlertDialog").findKind("Checkbox").checked());
        host.compose().findKind("AlertDialog").find("Xóa").click();
        // The task is removed even though the box was unticked; only the partial file is kept.
        assertNull(stored("p"));

        // Finished: the box starts unticked; ticked, the file goes (after 1.5 s).
        card(host.compose(), "b.mp4").find("Xóa").click();
        UiNode box = host.compose().findKind("AlertDialog").findKind("Checkbox");
        assertEquals(Boolean.FALSE, box.checked());
        assertNotNull(box.parent().find("Xóa luôn tệp trên điện thoại"));
        box.setChecked(true);
        host.compose().findKind("AlertDialog").find("Xóa").click();
        assertNull(stored("d"));
        assertNull(host.compose().findKind("AlertDialog"));
        // File deletion happens after the dialog closes, so the test polls for up to 5000 ms.
        TestSupport.pumpUntil("finished file deleted", 5000, () -> !done.exists());
        // a.mp4.part survives because its box was unticked earlier.
        assertTrue(part.exists());
    }

    @Test
    public void hideFinishedRemovesDoneTasksAndKeepsTheirFiles() throws Exception {
        File file = new File(folder, "b.mp4");
        Files.write(file.toPath(), new byte[] {1});
        restore(task("p", "PAUSED", "a.mp4", 10, 1, null), task("d", "DONE", "b.mp4", 1, 1, null));
        ComposeHost host = openList();
        host.click("Ẩn mục đã xong");
        UiNode root = host.compose();
        assertNull(root.find("b.mp4"));
        assertNotNull(root.find("a.mp4"));
        // Done tasks leave the repository, but their files stay on disk.
        assertNull(stored("d"));
        assertTrue(file.exists());
    }

    @Test
    public void backArrowClosesTheScreen() {
        ComposeHost host = openList();
        host.click("Quay lại");
        // The back arrow finishes the list activity.
        assertTrue(list.isFinishing());
    }
}
