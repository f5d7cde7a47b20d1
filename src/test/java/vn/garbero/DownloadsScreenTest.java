package vn.garbero;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import composestub.ComposeHost;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadsScreenTest {
    private App app;
    private File folder;

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        app = TestSupport.app();
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Vweb");
    }

    private JSONObject task(String id, String status, String name, long total, long done, String error) throws Exception {
        return new JSONObject().put("id", id).put("kind", "FILE").put("url", "http://127.0.0.1:1/" + name)
                .put("fileName", name).put("dir", folder.getPath()).put("status", status).put("createdAt", 1000L + id.hashCode())
                .put("totalBytes", total).put("downloadedBytes", done).put("segs", new JSONArray()).put("segDone", 0)
                .put("segTotal", 0).putOpt("error", error);
    }

    @Test
    public void scratch() throws Exception {
        JSONArray arr = new JSONArray().put(task("q", "QUEUED", "a.mp4", -1, 0, null))
                .put(task("p", "PAUSED", "b.mp4", 10 << 20, 5 << 20, "Mất kết nối"))
                .put(task("d", "DONE", "c.mp4", 1536, 1536, null))
                .put(task("f", "FAILED", "d.mp4", -1, 0, "HTTP 404"));
        Files.write(new File(app.getFilesDir(), "downloads.json").toPath(), arr.toString().getBytes(StandardCharsets.UTF_8));
        app.onCreate();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ComposeHost.of(main.get()).click("Danh sách tải");
        Intent intent = shadowOf(app).getNextStartedActivity();
        System.out.println("INTENT " + intent);
        ActivityController<DownloadsActivity> list = Robolectric.buildActivity(DownloadsActivity.class, intent).setup();
        System.out.println(ComposeHost.of(list.get()).dump());
        System.out.println("SERVICE " + shadowOf(app).getAllStartedServices());
        list.pause().stop().destroy();
        main.pause().stop().destroy();
    }
}
