package vn.garbero;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import composestub.ComposeHost;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as the launcher would: the Application from the manifest, then the MAIN/LAUNCHER activity (with
 * -Dlaunch.url=... it gets that link as a VIEW intent), keeps the main looper running for -Dlaunch.seconds (default 2),
 * composes the screen through the Compose stand-in's host and prints what it shows.
 * No *Test suffix, so a plain `mvn test` skips it: run `mvn -q test -Dtest=LaunchApp [-Dlaunch.url=https://…]`.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[launch] application: " + app.getClass().getName());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        String name = found.get(0).activityInfo.name;
        String url = System.getProperty("launch.url", "");
        if (!url.isEmpty()) intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setClassName(app, name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        Activity activity = controller.get();
        System.out.println("[launch] launcher activity: " + activity.getClass().getName());
        long end = System.currentTimeMillis() + Long.getLong("launch.seconds", 2L) * 1000;
        while (System.currentTimeMillis() < end && !activity.isFinishing()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (activity instanceof MainActivity && ((MainActivity) activity).webView != null) {
            System.out.println("[launch] page: " + shadowOf(((MainActivity) activity).webView).getLastLoadedUrl());
        }
        System.out.println("[launch] screen:");
        System.out.println(ComposeHost.of(activity).dump());
        controller.pause().stop().destroy();
    }
}
