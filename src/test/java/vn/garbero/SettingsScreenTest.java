/*
 * Drives the settings screen the way a user reaches it: a MainActivity is started, its "Cài đặt"
 * button is clicked, and the intent it started is used to build the SettingsActivity under test.
 * Each test changes a control through the Compose host and checks the value stored in the
 * "cai_dat" preferences. It then follows that value into the download service, the main screen's
 * web view or the screen's own text. Downloads come from a local MockWebServer that answers Range
 * requests, and the optional gate latch holds every answer until a test opens it.
 */
package vn.garbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.PowerManager;
import app.download.DownloadKind;
import app.download.DownloadTask;
import app.download.TaskStatus;
import composestub.ComposeHost;
import composestub.UiNode;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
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

/** The settings screen (SettingsActivity) as the main screen's "Cài đặt" button opens it, and where its values are read. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * Every activity controller built by startMain or openSettings, in build order, so tearDown
     * can close them; a settings activity always comes after the main activity that opened it.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private App app;
    private MainActivity main;
    private ActivityController<SettingsActivity> settings;
    private ServiceController<DownloadService> service;
    private MockWebServer server;
    /**
     * When set, the dispatcher waits on it for up to 10 seconds before answering, which keeps
     * downloads RUNNING until the test counts it down.
     */
    private CountDownLatch gate;

    @Before
    public void setUp() {
        app = TestSupport.app();
    }

    @After
    public void tearDown() throws Exception {
        // Opens the gate first so no dispatcher thread is left blocked on it while the server
        // shuts down.
        if (gate != null) gate.countDown();
        if (service != null) service.destroy();
        if (server != null) server.shutdown();
        // Reversed so activities are destroyed newest first, settings before the main activity
        // that opened it.
        Collections.reverse(controllers);
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
    }

    private SharedPreferences prefs() {
        // The same preference file the settings screen writes to; mode 0 is Context.MODE_PRIVATE.
        return app.getSharedPreferences("cai_dat", 0);
    }

    private MainActivity startMain() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(c);
        return c.get();
    }

    private ComposeHost openSettings() {
        main = startMain();
        // Drops earlier starts so the next started activity read below is the one the click
        // launched.
        shadowOf(app).clearNextStartedActivities();
        ComposeHost.of(main).click("Cài đặt");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the intent the main screen actually sent, so anything it put on that intent
        // reaches the screen.
        settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        controllers.add(settings);
        return ComposeHost.of(settings.get());
    }

    /** Starts the service with the intent the app sent. */
    private void runService() {
        // Callers clear started services before enqueueing, so the next started service is the one
        // the enqueue sent.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), intent.getComponent().getClassName());
        service = Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
    }

    private int count(TaskStatus status) {
        int n = 0;
        for (DownloadTask t : app.getRepository().tasks.getValue()) {
            if (t.status == status) n++;
        }
        return n;
    }

    /** A local server that answers Range requests from body; with a gate it holds every answer until the gate opens. */
    private String serve(byte[] body) throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // This runs on the server's thread, so the app's download threads block on the
                // response while the test keeps pumping the main looper; after 10 seconds the
                // answer goes out even if the gate is still closed.
                if (gate != null) gate.await(10, TimeUnit.SECONDS);
                // String.valueOf turns a missing header into "null", which does not match, so
                // plain GETs get the whole body with status 200.
                Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(request.getHeader("Range")));
                if (!m.matches()) return new MockResponse().setBody(new Buffer().write(body));
                int from = Integer.parseInt(m.group(1));
                // An open end runs to the last byte and an end past the body is cut to it; for a
                // 1000-byte body, "bytes=900-2000" gives to = 999 and a 100-byte 206 answer with
                // Content-Range "bytes 900-999/1000".
                int to = m.group(2).isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(m.group(2)), body.length - 1);
                return new MockResponse().setResponseCode(206)
                        .setHeader("Content-Range", "bytes " + from + "-" + to + "/" + body.length)
                        .setBody(new Buffer().write(body, from, to - from + 1));
            }
        });
        // Port 0 lets the system pick a free port; url() then reports the chosen one.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return server.url("/v.bin").toString();
    }

    @Test
    public void threadsSliderSetsThePartsOfTheNextDownload() throws Exception {
        ComposeHost host = openSettings();
        // The stored 4 shows that a fractional slider value ends up as a whole thread count.
        host.compose().findAllKind("Slider").get(0).setValue(4.4f);
        assertEquals(4, prefs().getInt("threads", 0));
        assertNotNull(host.compose().find("Số luồng tải cho mỗi tệp: 4"));

        // 5 << 20 is 5,242,880 zero bytes.
        String url = serve(new byte[5 << 20]);
        shadowOf(app).clearStartedServices();
        main.enqueueDownload(DownloadKind.FILE, url, "v.bin", null, null);
        runService();
        TestSupport.pumpUntil("download done", 20000, () -> count(TaskStatus.DONE) == 1);
        int parts = 0;
        // Every recorded request is taken; those with Range "bytes=0-0" are skipped, and the rest
        // must number exactly the thread setting.
        for (int i = server.getRequestCount(); i > 0; i--) {
            if (!"bytes=0-0".equals(server.takeRequest(1, TimeUnit.SECONDS).getHeader("Range"))) parts++;
        }
        assertEquals(4, parts);
    }

    @Test
    public void concurrentSliderLimitsTheRunningDownloads() throws Exception {
        ComposeHost host = openSettings();
        // The second slider is the concurrent-download limit.
        host.compose().findAllKind("Slider").get(1).setValue(1f);
        assertEquals(1, prefs().getInt("maxConcurrent", 0));
        assertNotNull(host.compose().find("Số tệp tải cùng lúc: 1"));

        // The gate holds the first download's response, so it stays RUNNING long enough to see the
        // second task held in QUEUED.
        gate = new CountDownLatch(1);
        String url = serve(new byte[1000]);
        shadowOf(app).clearStartedServices();
        main.enqueueDownload(DownloadKind.FILE, url, "a.bin", null, null);
        main.enqueueDownload(DownloadKind.FILE, url, "b.bin", null, null);
        runService();
        TestSupport.pumpUntil("one running", 5000, () -> count(TaskStatus.RUNNING) == 1);
        // Gives a second task 300 ms more in which it could have started wrongly.
        TestSupport.pumpFor(300);
        assertEquals(1, count(TaskStatus.RUNNING));
        assertEquals(1, count(TaskStatus.QUEUED));
        // Opening the gate lets the first download finish; the queued one must then start and
        // finish too.
        gate.countDown();
        TestSupport.pumpUntil("both done", 10000, () -> count(TaskStatus.DONE) == 2);
    }

    @Test
    public void wifiOnlySwitchMakesQueuedTasksWaitOffWifi() throws Exception {
        ComposeHost host = openSettings();
        // The Switch found here is the Wi-Fi-only setting, as the stored wifiOnly value confirms.
        host.compose().findKind("Switch").setChecked(true);
        assertTrue(prefs().getBoolean("wifiOnly", false));

        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // A cellular-only capabilities object makes the active network look like mobile data to
        // the app.
        NetworkCapabilities mobile = ShadowNetworkCapabilities.newInstance();
        shadowOf(mobile).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), mobile);
        shadowOf(app).clearStartedServices();
        // No server is started in this test; the task is expected to stop before connecting.
        main.enqueueDownload(DownloadKind.FILE, "http://127.0.0.1:9/a.bin", "a.bin", null, null);
        runService();
        String waiting = "Đang chờ Wi\u2011Fi (đã bật \"Chỉ tải khi dùng Wi\u2011Fi\")";
        TestSupport.pumpUntil("waiting message", 5000,
                () -> waiting.equals(app.getRepository().tasks.getValue().get(0).error));
        // Waiting for Wi-Fi keeps the task QUEUED with the message in its error field rather than
        // failing it.
        assertEquals(TaskStatus.QUEUED, app.getRepository().tasks.getValue().get(0).status);
    }

    @Test
    public void homePageIsStoredTrimmedAndLoadedByTheMainScreen() {
        ComposeHost host = openSettings();
        // Surrounding spaces are stripped before the value is saved.
        host.input("Trang chủ", "  https://e.org/  ");
        assertEquals("https://e.org/", prefs().getString("homePage", null));
        ComposeHost.of(main).click("Trang chủ");
        assertEquals("https://e.org/", shadowOf(main.webView).getLastLoadedUrl());
        // A freshly started main screen loads the stored home page too.
        assertEquals("https://e.org/", shadowOf(startMain().webView).getLastLoadedUrl());

        // A value of only spaces trims to empty, and the main screen then falls back to the Google
        // start page.
        host.input("Trang chủ", "   ");
        ComposeHost.of(main).click("Trang chủ");
        assertEquals("https://www.google.com", shadowOf(main.webView).getLastLoadedUrl());
    }

    @Test
    public void backgroundPermissionLineAndButtons() {
        ComposeHost host = openSettings();
        // Robolectric's PowerManager starts with the app not exempt from battery optimisation, so
        // the not-allowed line shows first.
        assertNotNull(host.compose().find("✗ Chưa cho phép: việc tải có thể bị dừng khi tắt màn hình."));
        Uri pkg = Uri.parse("package:vn.garbero");

        host.click("Cho phép chạy nền");
        Intent ask = shadowOf(app).getNextStartedActivity();
        // Both buttons start system settings screens with a package: URI naming this app.
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", ask.getAction());
        assertEquals(pkg, ask.getData());
        host.click("Mở cài đặt ứng dụng");
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals(pkg, details.getData());

        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations("vn.garbero", true);
        // Pause then resume makes the screen read the exemption again, the same path as returning
        // from system settings.
        settings.pause().resume();
        UiNode root = host.compose();
        assertNotNull(root.find("✓ Đã cho phép chạy nền không giới hạn pin."));
        // Once the exemption is granted the request button is gone.
        assertNull(root.find("Cho phép chạy nền"));
    }

    @Test
    public void versionLineAndBackArrow() {
        ComposeHost host = openSettings();
        assertNotNull(host.compose().find("Phiên bản đang dùng: 1.0"));
        host.click("Quay lại");
        assertTrue(settings.get().isFinishing());
    }

    @Test
    public void storedValuesOutOfRangeAreClampedWhenRead() {
        // Written straight to preferences, past the sliders' ranges: 99 threads is read back as 16
        // and 0 concurrent as 1, so the values are clamped on reading, not only when saved.
        prefs().edit().putInt("threads", 99).putInt("maxConcurrent", 0).commit();
        UiNode root = openSettings().compose();
        assertNotNull(root.find("Số luồng tải cho mỗi tệp: 16"));
        assertNotNull(root.find("Số tệp tải cùng lúc: 1"));
    }
}
