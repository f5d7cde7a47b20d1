/*
 * Robolectric tests that drive the browser screen by calling MainActivity's WebView callbacks
 * directly and then reading the composed UI through ComposeHost, the repository's task list and
 * Robolectric shadows. Each test first calls start or startWithServer, which builds the activity
 * and caches its WebView, the WebView's two clients and the compose host in fields the helpers
 * share. startWithServer also runs a loopback MockWebServer whose dispatcher picks an answer by
 * path prefix, so sniffed URLs built from base get predictable probe sizes, MIME types and
 * playlists. Sniffing is asynchronous, so tests wait through awaitRows or TestSupport pumping
 * before they assert, and tearDown stops whichever of the activity and the server was started.
 */
package vn.garbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import app.download.DownloadKind;
import app.download.DownloadTask;
import app.download.MediaType;
import app.download.TaskStatus;
import app.download.ui.DetectedMedia;
import composestub.ComposeHost;
import composestub.UiNode;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import vn.garbero.download.DownloadService;

/** The main (browser) screen: address bar, navigation, intents, media sniffing, the detected list and downloads. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Stays null when a test starts nothing, and tearDown relies on that.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WebView webView;
    private WebViewClient client;
    private WebChromeClient chrome;
    private ComposeHost host;
    private MockWebServer server;
    private String base;

    /**
     * Must run before any other helper, because they all read the fields set here; the clients are
     * read from the shadow after setup(), which is when onCreate has installed them on the
     * WebView.
     */
    private void start(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        webView = activity.webView;
        client = shadowOf(webView).getWebViewClient();
        chrome = shadowOf(webView).getWebChromeClient();
        host = ComposeHost.of(activity);
    }

    /** Starts the screen and a local server answering probes (a 1-byte range answer) and playlists. */
    private void startWithServer() throws Exception {
        server = new MockWebServer();
        // Prefixes are tested in order and only the first match answers, so "/page.mp4x" also gets
        // the HTML answer, and any path not listed falls through to the MP4 probe on the last
        // line.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                String p = r.getPath();
                // A media-looking path that answers text/html, which lets tests check that such
                // rows are dropped after probing.
                if (p.startsWith("/page.mp4")) return new MockResponse().setHeader("Content-Type", "text/html").setBody("<p>");
                if (p.startsWith("/stream")) return probe("audio/mpeg", 999);
                // Two variants, 640x360 at 800000 and 1280x720 at 2500000, which the sheet shows
                // as "360p · 800 kb/s" and "720p · 2,5 Mb/s".
                if (p.startsWith("/master.m3u8")) return text("#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\nlo.m3u8\n"
                        + "#EXT-X-STREAM-INF:BANDWIDTH=2500000,RESOLUTION=1280x720\nhi.m3u8\n");
                // Two segments of 10.0 and 5.5 seconds with an end tag: 15.5 s, shown as "0:15 · 2
                // đoạn".
                if (p.startsWith("/vod.m3u8") || p.startsWith("/lo.m3u8") || p.startsWith("/hi.m3u8")) return text("#EXTM3U\n#EXTINF:10.0,\na.ts\n#EXTINF:5.5,\nb.ts\n#EXT-X-ENDLIST\n");
                // No EXT-X-ENDLIST line, so the screen treats this playlist as live.
                if (p.startsWith("/live.m3u8")) return text("#EXTM3U\n#EXTINF:10.0,\na.ts\n");
                // An AES-128 key line, which the screen reports as encrypted.
                if (p.startsWith("/enc.m3u8")) return text("#EXTM3U\n#EXT-X-KEY:METHOD=AES-128,URI=\"k\"\n#EXTINF:10,\na.ts\n#EXT-X-ENDLIST\n");
                // Default answer: for example, v.mp4 and song.MP3 both report 12,345,678 bytes,
                // and song.MP3 is still typed AUDIO because of its extension.
                return probe("video/mp4", 12_345_678);
            }
        });
        // Port 0 lets the OS choose a free port, and base keeps its trailing slash, so rows are
        // looked up as base + "v.mp4".
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        base = server.url("/").toString();
        start(new Intent(Intent.ACTION_MAIN));
    }

    /**
     * Answers a probe with 206, a one-byte body and "bytes 0-0/total"; the screen takes the total
     * after the slash as the size, so 999 gives "999 B".
     */
    private static MockResponse probe(String type, long total) {
        return new MockResponse().setResponseCode(206).setHeader("Content-Type", type)
                .setHeader("Content-Range", "bytes 0-0/" + total).setBody("x");
    }

    private static MockResponse text(String body) {
        return new MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl").setBody(body);
    }

    @After
    public void tearDown() throws Exception {
        // Either may be null, depending on which start helper the test used.
        if (controller != null) controller.pause().stop().destroy();
        if (server != null) server.shutdown();
    }

    // ---- the WebView's part ----

    private void request(String url, String... headers) {
        // The returned response is ignored; only the sniffing side effect is checked.
        client.shouldInterceptRequest(webView, webRequest(url, headers));
    }

    private static WebResourceRequest webRequest(String url, String... headers) {
        Map<String, String> map = new HashMap<>();
        // Headers come as name/value pairs, so ("Range", "bytes=0-") gives {Range=bytes=0-}; an
        // odd count throws on the last name.
        for (int i = 0; i < headers.length; i += 2) map.put(headers[i], headers[i + 1]);
        // Every fake request is a GET without gesture or redirect and is not for the main frame.
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return false;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return map;
            }
        };
    }

    @SuppressWarnings("unchecked")
    private List<DetectedMedia> rows() {
        // Reads sniffedItems as DetectedMedia through an unchecked cast and returns a copy taken
        // at call time.
        return new ArrayList<>((List<DetectedMedia>) (List<?>) activity.sniffedItems);
    }

    private DetectedMedia row(String path) {
        // Matches the whole URL, so "v.mp4?x=1" and "v.mp4?x=2#t" are different keys; returns null
        // when there is no row, which tests assert for dropped rows.
        for (DetectedMedia m : rows()) if (m.url.equals(base + path)) return m;
        return null;
    }

    /** Pumps until the list has n rows and every one has been checked. */
    private void awaitRows(int n) {
        // The message is built once at call time, so its "have" list shows the rows as they were
        // before pumping; the condition needs both the exact count and ready set on every row.
        TestSupport.pumpUntil(n + " checked rows, have " + rows(), 10_000,
                () -> rows().size() == n && rows().stream().allMatch(m -> m.ready));
    }

    private List<DownloadTask> tasks() {
        // The tests treat index 0 as the task enqueued most recently.
        return TestSupport.app().getRepository().tasks.getValue();
    }

    private void assertServiceStarted() {
        // getNextStartedService removes the intent it returns, so each call checks one service
        // start.
        Intent started = shadowOf(TestSupport.app()).getNextStartedService();
        assertNotNull("service started", started);
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
    }

    // ---- 1. address bar ----

    @Test
    public void addressBarOpensUrlsHostsAndSearches() {
        start(new Intent(Intent.ACTION_MAIN));
        // Each pair gives the input and the URL it must load: a full URL is kept as typed, a bare
        // host is trimmed and gets https, and text with a space or a word without a dot becomes a
        // search with form encoding ("mèo con" becomes m%C3%A8o+con).
        String[][] cases = {
                {"https://example.org/a?b=1", "https://example.org/a?b=1"},
                {"  host.tld/path ", "https://host.tld/path"},
                {"mèo con", "https://www.google.com/search?q=m%C3%A8o+con"},
                {"localhost", "https://www.google.com/search?q=localhost"},
        };
        assertNotNull(host.compose().find("Nhập địa chỉ web hoặc từ khóa"));
        for (String[] c : cases) {
            host.compose().findKind("OutlinedTextField").input(c[0]);
            host.compose().findKind("OutlinedTextField").imeAction();
            assertEquals(c[0], c[1], shadowOf(webView).getLastLoadedUrl());
        }
        // Blank input loads nothing, so the last URL stays the localhost search, but it still
        // clears focus exactly once more.
        int cleared = host.focusClears();
        host.compose().findKind("OutlinedTextField").input("   ");
        host.compose().findKind("OutlinedTextField").imeAction();
        assertEquals("https://www.google.com/search?q=localhost", shadowOf(webView).getLastLoadedUrl());
        assertEquals(cleared + 1, host.focusClears());
        // The field follows the page the WebView reports.
        client.onPageStarted(webView, "https://example.org/next", null);
        assertEquals("https://example.org/next", host.compose().findKind("OutlinedTextField").value());
    }

    // ---- 2. stop/reload, back, forward, home ----

    @Test
    public void navigationButtonsStopReloadGoBackForwardAndHome() {
        start(new Intent(Intent.ACTION_MAIN));
        // At 40% the progress bar shows and the button is "Dừng tải trang"; clicking it must not
        // reload. At 100% the bar goes away and the same slot reloads.
        chrome.onProgressChanged(webView, 40);
        assertNotNull(host.compose().findKind("LinearProgressIndicator"));
        host.click("Dừng tải trang");
        assertEquals(0, shadowOf(webView).getReloadInvocations());
        chrome.onProgressChanged(webView, 100);
        assertNull(host.compose().findKind("LinearProgressIndicator"));
        host.click("Tải lại trang");
        assertEquals(1, shadowOf(webView).getReloadInvocations());

        // With empty history, back and forward are both disabled.
        UiNode root = host.compose();
        assertFalse(root.find("Lùi").enabled());
        assertFalse(root.find("Tiến").enabled());
        shadowOf(webView).pushEntryToHistory("https://a.example/1");
        shadowOf(webView).pushEntryToHistory("https://a.example/2");
        // Pushing entries alone changes nothing; the screen refreshes the buttons' enabled state
        // when doUpdateVisitedHistory is called.
        client.doUpdateVisitedHistory(webView, "https://a.example/2", false);
        root = host.compose();
        assertTrue(root.find("Lùi").enabled());
        assertFalse(root.find("Tiến").enabled());
        root.find("Lùi").click();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        client.doUpdateVisitedHistory(webView, "https://a.example/1", false);
        host.click("Tiến");
        assertEquals(1, shadowOf(webView).getGoForwardInvocations());

        // commit() writes the preference synchronously, so the click reads the new home page.
        TestSupport.app().settings.preferences.edit().putString("homePage", "https://home.example/").commit();
        host.click("Trang chủ");
        assertEquals("https://home.example/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void appLinksOpenOutsideAndAnIntentThatNoAppTakesLoadsOnlyAWebFallback() {
        start(new Intent(Intent.ACTION_MAIN));
        String page = shadowOf(webView).getLastLoadedUrl();
        // An https link stays in the WebView (false), while a custom scheme is handled outside it
        // (true) by starting an activity with that URI.
        assertFalse(client.shouldOverrideUrlLoading(webView, webRequest("https://a.example/")));
        assertTrue(client.shouldOverrideUrlLoading(webView, webRequest("zalo://chat?id=1")));
        assertEquals(Uri.parse("zalo://chat?id=1"), shadowOf(activity).getNextStartedActivity().getData());

        shadowOf(TestSupport.app()).checkActivities(true);
        String intent = "intent://x#Intent;scheme=app;package=vn.none;S.browser_fallback_url=";
        assertTrue(client.shouldOverrideUrlLoading(webView, webRequest(intent + "market%3A%2F%2Fdetails%3Fid%3Dvn.none;end")));
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(webView, webRequest(intent + "https%3A%2F%2Fb.example%2Fapp;end")));
        assertEquals("https://b.example/app", shadowOf(webView).getLastLoadedUrl());
    }

    // ---- 3. downloads list, settings, badge ----

    @Test
    public void downloadsAndSettingsButtonsOpenTheirScreensAndBadgeCountsActiveTasks() {
        start(new Intent(Intent.ACTION_MAIN));
        assertNull(host.compose().findKind("Badge"));
        List<DownloadTask> list = new ArrayList<>();
        // One task per status, named after the status, so the badge count depends only on status.
        for (TaskStatus status : TaskStatus.values()) {
            list.add(new DownloadTask(status.name(), DownloadKind.FILE, "https://x.example/" + status, "", "",
                    status + ".mp4", "/d", status, 0L, 0L, 0L, Collections.emptyList(), 0, 0, 0L, null, null));
        }
        TestSupport.app().getRepository().mutableTasks.setValue(list);
        // QUEUED, RUNNING and MERGING count; PAUSED, DONE and FAILED don't.
        UiNode badge = host.compose().findKind("Badge");
        assertNotNull(badge);
        assertEquals(Arrays.asList("3"), badge.texts());

        host.click("Danh sách tải");
        assertEquals(DownloadsActivity.class.getName(),
                shadowOf(TestSupport.app()).getNextStartedActivity().getComponent().getClassName());
        host.click("Cài đặt");
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(TestSupport.app()).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- 4. shared links ----

    @Test
    public void sharedTextOpensItsFirstLinkAtStartAndOnNewIntent() {
        // Only the first link in the shared text is opened, and its query string is kept.
        start(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "xem https://vid.example/x?y=1 hay lắm"));
        assertEquals("https://vid.example/x?y=1", shadowOf(webView).getLastLoadedUrl());

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://b.example/v")));
        assertEquals("https://b.example/v", shadowOf(webView).getLastLoadedUrl());
        controller.newIntent(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "a http://c.example/p. b"));
        assertEquals("http://c.example/p.", shadowOf(webView).getLastLoadedUrl());
        // Text without a link, a SEND without text and other actions leave the page alone.
        controller.newIntent(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "không có link"));
        controller.newIntent(new Intent(Intent.ACTION_SEND));
        controller.newIntent(new Intent(Intent.ACTION_MAIN));
        assertEquals("http://c.example/p.", shadowOf(webView).getLastLoadedUrl());
    }

    // ---- 5. sniffing by extension ----

    @Test
    public void requestsWithMediaExtensionsAreListedOnceProbedAndWebAnswersDropped() throws Exception {
        // Eight requests give three rows at once: the two v.mp4 URLs share one row keyed by the
        // first, plus song.MP3 and page.mp4. The googlevideo, YouTube, blob: and .js URLs are
        // ignored. After probing, page.mp4 answers HTML and is dropped, which leaves 2.
        startWithServer();
        request(base + "v.mp4?x=1");
        request(base + "v.mp4?x=2#t");
        request(base + "song.MP3");
        request(base + "page.mp4");
        request("https://r1---sn.googlevideo.com/videoplayback/x.mp4");
        request("https://m.YouTube.com:443/a.mp4");
        request("blob:" + base + "b.mp4");
        request(base + "script.js");
        assertEquals(3, rows().size());
        awaitRows(2);
        // 12,345,678 B / 1,048,576 ≈ 11.77, shown with a decimal comma as "11,8 MB".
        assertEquals("Video MP4 · 11,8 MB", row("v.mp4?x=1").info);
        assertEquals(MediaType.AUDIO, row("song.MP3").type);
        assertEquals(12_345_678L, row("song.MP3").size);

        host.click("Tải video (2)");
        List<String> texts = host.compose().findKind("ModalBottomSheet").texts();
        assertTrue(texts.toString(), texts.contains("Video MP4 · 11,8 MB"));
        assertTrue(texts.toString(), texts.contains(base + "v.mp4?x=1"));
    }

    // ---- 6. sniffing Range requests ----

    @Test
    public void rangeRequestsWithoutMediaExtensionAreProbedAndAddedByMimeType() throws Exception {
        startWithServer();
        // Range requests without a media extension are probed, and the row is typed by the
        // answer's MIME type; id=5 and id=6 share one probe because the key ignores the query.
        request(base + "stream?id=5", "Range", "bytes=0-");
        request(base + "stream?id=6", "Range", "bytes=0-");   // same URL without the query: probed once
        request(base + "plain?id=1");                         // no Range header
        request(base + "page.mp4x", "Range", "bytes=0-");     // answers text/html: ignored
        request(base + "app.js", "Range", "bytes=0-");        // web file: never probed
        awaitRows(1);
        // Waits for the probe of page.mp4x to reach the server, then pumps 200 ms more so any late
        // result from it is applied before the single row is asserted.
        TestSupport.pumpUntil("the html probe", 5_000, () -> server.getRequestCount() == 3);
        TestSupport.pumpFor(200);
        assertEquals(1, rows().size());
        DetectedMedia audio = row("stream?id=5");
        assertEquals(MediaType.AUDIO, audio.type);
        assertEquals("Âm thanh MP3 · 999 B", audio.info);
        // Drains recorded requests without waiting; the request without Range and the .js file
        // must never have been probed.
        for (RecordedRequest r; (r = server.takeRequest(0, TimeUnit.SECONDS)) != null; ) {
            assertFalse(r.getPath(), r.getPath().startsWith("/app.js") || r.getPath().startsWith("/plain"));
        }
    }

    // ---- 7. <video>/<audio> sources from the page ----

    @Test
    public void mediaSourcesFromThePageScriptAreListed() throws Exception {
        startWithServer();
        // Finishing a page runs a script through evaluateJavascript. Its result comes back
        // JSON-encoded, so the URL array arrives as a quoted string with escaped quotes. The
        // youtube.com URL is not listed, and a "null" result adds nothing.
        client.onPageFinished(webView, base);
        ValueCallback<String> callback = shadowOf(webView).getLastEvaluatedJavascriptCallback();
        callback.onReceiveValue("\"[\\\"" + base + "dom.webm\\\",\\\"" + base + "blob-src\\\","
                + "\\\"https://www.youtube.com/v.mp4\\\"]\"");
        callback.onReceiveValue("null");
        awaitRows(2);
        assertEquals(MediaType.VIDEO, row("dom.webm").type);
        assertEquals(MediaType.VIDEO, row("blob-src").type);
        // The page is scanned again every 3 seconds while the screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shadowOf(webView).getLastEvaluatedJavascriptCallback() != callback);
    }

    // ---- 8. HLS and DASH rows ----

    @Test
    public void playlistRowsShowQualitiesDurationOrWhyTheyCantBeDownloaded() throws Exception {
        startWithServer();
        // Of the six playlists, lo.m3u8 is dropped once its master lists it, and hi.m3u8,
        // requested after the master was read, is never added, so the count stays at 5.
        request(base + "lo.m3u8");   // a variant seen before its master is dropped once the master is read
        request(base + "master.m3u8");
        request(base + "vod.m3u8");
        request(base + "enc.m3u8");
        request(base + "live.m3u8");
        request(base + "x.mpd");
        awaitRows(5);
        request(base + "hi.m3u8");
        assertEquals(5, rows().size());
        assertNull(row("lo.m3u8"));
        assertEquals("Video HLS · 2 chất lượng", row("master.m3u8").info);
        assertEquals("Video HLS · 0:15 · 2 đoạn", row("vod.m3u8").info);
        assertNull(row("vod.m3u8").blocked);
        assertEquals("Video được mã hóa — không tải được", row("enc.m3u8").blocked);
        assertEquals("Đang phát trực tiếp — chưa hỗ trợ", row("live.m3u8").blocked);
        assertEquals("Định dạng DASH — chưa hỗ trợ", row("x.mpd").blocked);

        // The button counts only the two rows that are not blocked (master and vod), but the sheet
        // still lists the blocked DASH row together with its reason.
        host.click("Tải video (2)");
        List<String> texts = host.compose().findKind("ModalBottomSheet").texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("720p · 2,5 Mb/s", "360p · 800 kb/s",
                "Định dạng DASH — chưa hỗ trợ", "Video HLS · 0:15 · 2 đoạn")));
    }

    // ---- 9. the sheet ----

    @Test
    public void sheetEnqueuesCleanUniqueNamesAndIsClearedByButtonOrNewPage() throws Exception {
        startWithServer();
        client.onPageStarted(webView, "https://page.example/a", null);
        // The title " Phim: hay? " becomes "Phim hay": trimmed, with ':' and '?' removed. The
        // second download of the same name gets " (1)".
        chrome.onReceivedTitle(webView, " Phim: hay? ");
        request(base + "v.mp4");
        awaitRows(1);
        for (String expected : new String[] {"Phim hay.mp4", "Phim hay (1).mp4"}) {
            host.click("Tải video (1)");
            host.click("Tải xuống");
            assertEquals("Đã thêm vào danh sách tải:\n" + expected, ShadowToast.getTextOfLatestToast());
            assertServiceStarted();
            // Each enqueue closes the sheet.
            assertFalse((Boolean) activity.showMenu.getValue());
        }
        DownloadTask file = tasks().get(0);
        assertEquals(DownloadKind.FILE, file.kind);
        assertEquals(base + "v.mp4", file.url);
        assertEquals("https://page.example/a", file.referer);
        assertEquals(TaskStatus.QUEUED, file.status);

        request(base + "master.m3u8");
        awaitRows(2);
        host.click("Tải video (2)");
        // "Tải" on the master row picks the highest variant, hi.m3u8 at 720p, and adds " 720p" to
        // the name.
        host.click("Tải");
        assertEquals("Đã thêm vào danh sách tải:\nPhim hay 720p.mp4", ShadowToast.getTextOfLatestToast());
        assertEquals(DownloadKind.HLS, tasks().get(0).kind);
        assertEquals(base + "hi.m3u8", tasks().get(0).url);

        host.click("Tải video (2)");
        host.click("Xóa danh sách");
        assertTrue(rows().isEmpty());
        assertNull(host.compose().findKind("ModalBottomSheet"));
        assertNull(host.compose().findContaining("Tải video ("));

        request(base + "v.mp4");
        awaitRows(1);
        // A change of fragment only keeps the list; a new path clears it.
        client.onPageStarted(webView, "https://page.example/a#part", null);
        assertEquals(1, rows().size());
        client.onPageStarted(webView, "https://page.example/b", null);
        assertTrue(rows().isEmpty());
    }

    @Test
    public void withoutAPageTitleTheNameComesFromTheUrlAndLongNamesAreCut() throws Exception {
        startWithServer();
        // Without a title, the name is the URL's last segment with %20 decoded; a 120-character
        // title is cut to 100 characters before the extension.
        request(base + "Clip%20hay.webm?x=1");
        awaitRows(1);
        host.click("Tải video (1)");
        host.click("Tải xuống");
        assertEquals("Clip hay.webm", tasks().get(0).fileName);
        chrome.onReceivedTitle(webView, "a".repeat(120));
        host.click("Tải video (1)");
        host.click("Tải xuống");
        assertEquals("a".repeat(100) + ".webm", tasks().get(0).fileName);
    }

    // ---- 10. the WebView's download listener ----

    @Test
    public void pageDownloadsAskFirstThenEnqueueOrForget() {
        start(new Intent(Intent.ACTION_MAIN));
        client.onPageStarted(webView, "https://page.example/d", null);
        // The name comes from Content-Disposition, and 2048 bytes is shown as "2,0 KB".
        shadowOf(webView).getDownloadListener().onDownloadStart("https://files.example/get?id=1", "ua",
                "attachment; filename=\"doc.zip\"", "application/zip", 2048);
        UiNode dialog = host.compose().findKind("AlertDialog");
        assertNotNull(dialog);
        assertTrue(dialog.texts().toString(), dialog.texts().containsAll(Arrays.asList("Tải tệp này?", "doc.zip\n2,0 KB")));
        host.click("Tải xuống");
        assertEquals("Đã thêm vào danh sách tải:\ndoc.zip", ShadowToast.getTextOfLatestToast());
        assertServiceStarted();
        // Confirming clears the pending download.
        assertNull(activity.pendingSniff.getValue());
        assertEquals("application/zip", tasks().get(0).mime);
        assertEquals("https://page.example/d", tasks().get(0).referer);

        // Cancelling closes the dialog and adds no task.
        shadowOf(webView).getDownloadListener().onDownloadStart("https://files.example/b.bin", "ua", null, null, 0);
        host.click("Hủy");
        assertNull(host.compose().find("Tải tệp này?"));
        assertEquals(1, tasks().size());

        // A blob: download only shows a toast and opens no dialog.
        shadowOf(webView).getDownloadListener().onDownloadStart("blob:https://files.example/x", "ua", null, null, 0);
        assertEquals("Trang này dùng kiểu tải đặc biệt, ứng dụng chưa hỗ trợ.", ShadowToast.getTextOfLatestToast());
        assertNull(activity.pendingSniff.getValue());
    }

    // ---- 11. full screen ----

    @Test
    public void fullScreenVideoIsShownAndBackLeavesItFirst() {
        start(new Intent(Intent.ACTION_MAIN));
        shadowOf(webView).pushEntryToHistory("https://a.example/1");
        shadowOf(webView).pushEntryToHistory("https://a.example/2");
        client.doUpdateVisitedHistory(webView, "https://a.example/2", false);
        View video = new View(activity);
        boolean[] hidden = {false};
        // Showing a custom view turns on sensor rotation and adds the video as the last
        // AndroidView.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, activity.getRequestedOrientation());
        List<UiNode> views = host.compose().findAllKind("AndroidView");
        assertSame(video, views.get(views.size() - 1).view());

        // The first back only leaves full screen: it calls the hide callback, resets orientation
        // and makes no goBack. The second back goes back in history, and the activity keeps
        // running.
        host.pressBack();
        assertTrue(hidden[0]);
        assertNull(activity.customView.getValue());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
        assertEquals(0, shadowOf(webView).getGoBackInvocations());
        assertEquals(1, host.compose().findAllKind("AndroidView").size());
        host.pressBack();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }

    // ---- 12. battery prompt and notification permission ----

    @Test
    public void batteryPromptAfterFirstDownloadOnlyAndNotificationPermissionAskedOnShow() {
        start(new Intent(Intent.ACTION_MAIN));
        // Composing and then running effects makes the screen ask for POST_NOTIFICATIONS.
        host.compose();
        host.runEffects();
        TestSupport.pumpUntil("permission request", 5_000, () -> shadowOf(activity).getLastRequestedPermission() != null);
        assertEquals(Arrays.asList(Manifest.permission.POST_NOTIFICATIONS),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));

        // The battery prompt appears after the first confirmed download only and is dismissed with
        // "Để sau"; the second download goes through with no prompt.
        for (int i = 0; i < 2; i++) {
            shadowOf(webView).getDownloadListener().onDownloadStart("https://files.example/a.zip", "ua", null, null, 0);
            host.click("Tải xuống");
            if (i == 0) {
                assertNotNull(host.compose().find("Cho phép tải khi tắt màn hình"));
                host.click("Để sau");
            }
            assertNull(host.compose().find("Cho phép tải khi tắt màn hình"));
        }
        assertEquals(2, tasks().size());
    }
}
