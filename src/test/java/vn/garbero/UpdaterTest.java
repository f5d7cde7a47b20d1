/*
 * Runs the update checker against a local HTTPS MockWebServer whose answers are looked up by path
 * in the routes map, so each test installs only the responses it needs. A static block makes the
 * JVM trust the server's certificate, and setUp resets the WorkManager registry and starts the
 * server on a fresh port. Checks are driven either by running the registered worker or by pressing
 * the settings screen's check button; the message shown after the button is read back. Results are
 * confirmed in the "cap_nhat" preferences, the Updater log, saved files, installer sessions and
 * posted notifications.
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
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.text.format.DateFormat;
import android.util.Log;
import app.download.DownloadTask;
import app.download.TaskStatus;
import app.flow.WorkRequest;
import app.updater.UpdateChecker;
import composestub.ComposeHost;
import composestub.UiNode;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;
import okio.ByteString;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;
import vn.garbero.update.InstallReceiver;
import work.WorkManager;

/**
 * The updater: scheduling at app start, the worker, "Kiểm tra cập nhật ngay" on the settings screen and the install
 * prompt. The fixed update host never resolves here; the checker is pointed at a local https server through the
 * mirrors it already reads from the "cap_nhat" preferences. The application is created lazily, so each test's
 * App.onCreate schedules into a registry the test has just reset.
 * The app's HTTP client is built once per sandbox with the trust store of that moment; the extra instrumented package
 * (it changes nothing else) gives this class a sandbox of its own, so that client is built here, after the test
 * certificate is trusted, even when other classes have used theirs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "vn.garbero.update")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UpdaterTest {
    /**
     * The button's label, used both to press it and to find it again while waiting.
     */
    private static final String CHECK = "Kiểm tra cập nhật ngay";
    private static final HeldCertificate CERT = new HeldCertificate.Builder()
            .addSubjectAlternativeName("127.0.0.1")
            .build();

    static {
        // The app's client uses the platform trust store: trust the test certificate through the standard properties.
        try {
            // A PKCS12 store holding only the test certificate; load(null, null) starts it empty.
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setCertificateEntry("updater-test", CERT.certificate());
            // Written to a file because the javax.net.ssl properties take a path.
            File file = File.createTempFile("updater-trust", ".p12");
            file.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The password only has to match the trustStorePassword property set below.
                store.store(out, "changeit".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", file.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        } catch (Exception e) {
            // A failure here fails class initialisation, so the tests error instead of running
            // without the certificate trusted.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, port and request
     * count.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Request path to answer supplier; paths not in it get 404. A concurrent map, since the
     * server's thread reads it while the test writes it.
     */
    private final Map<String, Supplier<MockResponse>> routes = new ConcurrentHashMap<>();
    private ActivityController<MainActivity> main;
    private ActivityController<SettingsActivity> settings;

    @Before
    public void setUp() throws Exception {
        // Clears earlier tests' work before this test's lazily created App schedules its own.
        WorkManager.reset();
        // false means plain HTTPS, not tunnelled through a proxy CONNECT.
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(CERT).build().sslSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // encodedPath leaves out the query, so "/m1/app/app.json?t=..." still finds its
                // route.
                Supplier<MockResponse> route = routes.get(request.getRequestUrl().encodedPath());
                return route == null ? new MockResponse().setResponseCode(404) : route.get();
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws Exception {
        if (settings != null) settings.pause().stop().destroy();
        if (main != null) main.pause().stop().destroy();
        server.shutdown();
    }

    @Test
    public void appStartSchedulesChecksAndTheWorkerRecordsItsCheck() throws Exception {
        App app = TestSupport.app();
        WorkRequest periodic = WorkManager.uniqueWork("tdt-cap-nhat-dinh-ky").request;
        assertTrue(periodic.periodic);
        // 21,600,000 ms is 6 hours between periodic checks.
        assertEquals(21_600_000L, periodic.intervalDuration);
        WorkRequest once = WorkManager.uniqueWork("tdt-cap-nhat-ngay").request;
        assertFalse(once.periodic);
        assertTrue(once.expedited);

        // A second request within 10 minutes is dropped; one after that is enqueued again.
        WorkManager.reset();
        // Scheduling at app start has already set a recent lastRequest, so this call falls inside
        // the 600,000 ms (10 minute) window and is dropped.
        UpdateChecker.scheduleUpdateCheck(app, 600_000L);
        assertNull(WorkManager.uniqueWork("tdt-cap-nhat-ngay"));
        // 601,000 ms ago is just past the 600,000 ms window.
        prefs().edit().putLong("lastRequest", System.currentTimeMillis() - 601_000L).commit();
        UpdateChecker.scheduleUpdateCheck(app, 600_000L);
        assertNotNull(WorkManager.uniqueWork("tdt-cap-nhat-ngay"));

        // versionCode 1 counts as up to date, as the next test's message shows, so the worker only
        // records the check.
        serveJson("/m1/app/app.json", "{\"versionCode\": 1}");
        useMirrors(mirror("m1"));
        WorkManager.runWorker("tdt-cap-nhat-ngay");
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // The checker adds a ?t= query to the manifest URL; the route still matches because
        // dispatch ignores the query.
        assertTrue(request != null && request.getPath().startsWith("/m1/app/app.json?t="));
        long lastCheck = prefs().getLong("lastCheck", 0L);
        assertTrue(lastCheck > 0L);
        UiNode screen = openSettings().compose();
        // findContaining lets other text surround the formatted time.
        assertNotNull(screen.findContaining("Kiểm tra lần cuối: " + DateFormat.format("HH:mm, dd/MM/yyyy", lastCheck)));
    }

    @Test
    public void checkNowReportsFailuresUpToDateAndSavesMirrors() {
        // Touching the app triggers its lazy creation, and with it the scheduling, before the
        // screen opens.
        TestSupport.app();
        ComposeHost host = openSettings();
        useMirrors(mirror("m1"));
        routes.put("/m1/app/app.json", () -> new MockResponse().setResponseCode(500));
        // An HTTP error is reported with its status code.
        assertEquals("Chưa kiểm tra được: HTTP 500", checkNow(host));

        serveJson("/m1/app/app.json", "<html>");
        // A non-JSON body shows the JSONObject parse error's message.
        String junk = checkNow(host);
        assertTrue(junk, junk.startsWith("Chưa kiểm tra được: ") && junk.contains("JSONObject"));

        // The manifest lists m1 with a trailing slash, a plain-http m3 and m2 twice; the saved
        // list is only m1 and m2, so the slash is dropped, the http mirror is left out and the
        // duplicate collapses.
        serveJson("/m1/app/app.json", "{\"versionCode\": 1, \"mirrors\": [\"" + mirror("m1") + "/\", \"http://127.0.0.1:"
                + server.getPort() + "/m3\", \"" + mirror("m2") + "\", \"" + mirror("m2") + "\"]}");
        assertEquals("Đang dùng bản mới nhất.", checkNow(host));
        assertEquals(mirror("m1") + "\n" + mirror("m2"), prefs().getString("mirrors", null));
    }

    @Test
    public void newerVersionIsVerifiedKeptWhileDownloadingAndInstalled() throws Exception {
        App app = TestSupport.app();
        ComposeHost host = openSettings();
        byte[] apk = "the new apk".getBytes(StandardCharsets.UTF_8);
        // versionCode 2 is newer; sha256 is the hex digest of the real bytes, which m1's broken
        // copy does not match.
        serveJson("/m1/app/app.json", "{\"versionCode\": 2, \"versionName\": \"2.0\", \"file\": \"vweb-2.apk\","
                + " \"sha256\": \"" + ByteString.of(apk).sha256().hex() + "\"}");
        serve("/m1/app/vweb-2.apk", "a broken copy".getBytes(StandardCharsets.UTF_8));
        serve("/m2/app/vweb-2.apk", apk);
        useMirrors(mirror("m1") + "\n" + mirror("m2"));
        File updates = new File(app.getFilesDir(), "updates");
        // Note the capital V: the kept file is "Vweb-2.apk" although the manifest names
        // "vweb-2.apk".
        File saved = new File(updates, "Vweb-2.apk");
        PackageManager pm = app.getPackageManager();
        Signature ours = new Signature("our key".getBytes(StandardCharsets.UTF_8));
        // Gives the installed app a known signature for the download's signature to be compared
        // with.
        shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {ours};
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = new Signature[] {new Signature("another key".getBytes(StandardCharsets.UTF_8))};
        // The signature check reads the download at updates/download.tmp, so the archive info is
        // registered for that path.
        shadowOf(pm).setPackageArchiveInfo(new File(updates, "download.tmp").getAbsolutePath(), archive);

        // m1's copy fails the checksum, m2's is tried next; signed by another key, it is refused.
        assertEquals("Chưa kiểm tra được: Tệp cập nhật không đúng chữ ký của ứng dụng", checkNow(host));
        // The checksum failure is only logged at INFO with the mirror's full file URL; the message
        // shown is m2's signature refusal.
        assertTrue(logged(mirror("m1") + "/app/vweb-2.apk: Tệp cập nhật bị lỗi (sai mã kiểm tra)"));
        // A refused download is not kept under the saved name.
        assertFalse(saved.exists());

        // Signed by our key, it is kept but not installed while a download is queued.
        archive.signatures = new Signature[] {ours};
        // A task in QUEUED put straight into mutableTasks, so the queue is non-empty without any
        // download running.
        DownloadTask queued = DownloadTask.fromJson(new JSONObject("{\"id\": \"t1\", \"kind\": \"FILE\", \"url\":"
                + " \"https://example.org/a.mp4\", \"fileName\": \"a.mp4\", \"dir\": \"/tmp\", \"status\": \"QUEUED\","
                + " \"createdAt\": 1, \"totalBytes\": 0, \"downloadedBytes\": 0, \"segs\": [], \"segDone\": 0,"
                + " \"segTotal\": 0}"));
        List<DownloadTask> tasks = new ArrayList<>();
        tasks.add(queued);
        app.repository.mutableTasks.setValue(tasks);
        assertEquals("Đã tải sẵn bản 2.0. Sẽ tự cài khi các tệp đang tải xong.", checkNow(host));
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        // No installer session means installing was put off.
        assertTrue(pm.getPackageInstaller().getAllSessions().isEmpty());

        // Once the queue is empty the next check installs the kept file without downloading it again.
        app.repository.remove("t1");
        // Only the manifest fetch may follow, proving the kept file is reused rather than
        // downloaded again.
        int requests = server.getRequestCount();
        assertEquals("Đang cài bản 2.0…", checkNow(host));
        assertEquals(requests + 1, server.getRequestCount());
        List<PackageInstaller.SessionInfo> sessions = pm.getPackageInstaller().getAllSessions();
        assertEquals(1, sessions.size());
        assertEquals(app.getPackageName(), sessions.get(0).getAppPackageName());
    }

    @Test
    public void installPromptPostsTheNotificationThatOpensTheConfirmScreen() {
        App app = TestSupport.app();
        TestSupport.grantNotifications();
        // Stands in for the system installer's confirm intent that the status broadcast carries in
        // EXTRA_INTENT.
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL").setPackage("com.android.packageinstaller");
        // The same broadcast the installer sends; STATUS_PENDING_USER_ACTION means the user must
        // confirm.
        app.sendBroadcast(new Intent(app, InstallReceiver.class).setAction("vn.garbero.KET_QUA_CAI_DAT")
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, confirm));
        // Delivers the broadcast to InstallReceiver on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1002);
        assertNotNull(notification);
        // Only the start of the title is compared.
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString()
                .startsWith("C\u00f3 b\u1ea3n c\u1eadp nh\u1eadt"));
        PendingIntent open = notification.contentIntent;
        assertTrue(shadowOf(open).isActivityIntent());
        Intent opened = shadowOf(open).getSavedIntent();
        // filterEquals compares action, data, type, class, package and categories but not extras,
        // so this checks the notification opens the confirm intent itself.
        assertTrue(opened.filterEquals(confirm));
        // Starting an activity from outside an activity, as a notification does, needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    // ---- helpers ----

    /** The settings screen as the user reaches it: the main screen's "Cài đặt" button. */
    private ComposeHost openSettings() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ComposeHost.of(main.get()).click("Cài đặt");
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        return ComposeHost.of(settings.get());
    }

    /** Presses "Kiểm tra cập nhật ngay", waits until the button is enabled again and returns the message below it. */
    private static String checkNow(ComposeHost host) {
        host.click(CHECK);
        // The button stays disabled while a check runs; the enabled flag is on the label's parent,
        // the button node.
        TestSupport.pumpUntil("the update check", 20_000, () -> host.compose().find(CHECK).parent().enabled());
        UiNode button = host.compose().find(CHECK).parent();
        List<UiNode> siblings = button.parent().children();
        // The message is the first text of the node right after the button among its siblings;
        // this throws if the button is the last child.
        return siblings.get(siblings.indexOf(button) + 1).texts().get(0);
    }

    private String mirror(String name) {
        return "https://127.0.0.1:" + server.getPort() + "/" + name;
    }

    private static void useMirrors(String lines) {
        // commit writes synchronously, so the checker reads the new list at once.
        prefs().edit().putString("mirrors", lines).commit();
    }

    private static SharedPreferences prefs() {
        return TestSupport.app().getSharedPreferences("cap_nhat", Context.MODE_PRIVATE);
    }

    private void serve(String path, byte[] body) {
        // A supplier builds a fresh Buffer for each request, since a Buffer is used up once it is
        // sent.
        routes.put(path, () -> new MockResponse().setBody(new Buffer().write(body)));
    }

    private void serveJson(String path, String json) {
        serve(path, json.getBytes(StandardCharsets.UTF_8));
    }

    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Updater")) {
            // Only INFO entries with exactly this text count.
            if (item.type == Log.INFO && message.equals(item.msg)) return true;
        }
        return false;
    }
}
