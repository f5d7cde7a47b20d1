/*
 * Starts the app under Robolectric and checks the main screen. The manifest's application class
 * must be App, and the composed UI must show the address field and the toolbar labels. The web
 * view must load the default home page, or the link of an ACTION_VIEW intent when one opens the
 * activity.
 */
package vn.garbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import composestub.ComposeHost;
import composestub.UiNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appFromManifestStartsTheMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // compose() returns a tree of UI nodes that the assertions below search by their visible
        // text.
        UiNode root = ComposeHost.of(activity).compose();
        assertNotNull(root.find("Nhập địa chỉ web hoặc từ khóa"));
        for (String button : new String[] {"Lùi", "Tiến", "Trang chủ", "Danh sách tải", "Cài đặt"}) {
            assertNotNull(button, root.find(button));
        }
        // A fresh run has no home page saved, so getHomePage falls back to DEFAULT_HOME_PAGE.
        assertEquals("https://www.google.com", shadowOf(activity.webView).getLastLoadedUrl());
        controller.pause().stop().destroy();
    }

    @Test
    public void viewIntentOpensItsLink() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/a.mp4"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The intent's link is loaded in place of the home page.
        assertEquals("https://example.org/a.mp4", shadowOf(controller.get().webView).getLastLoadedUrl());
        controller.pause().stop().destroy();
    }
}
