package app.download.ui;

import A.j0_2;

import android.os.Build;
import android.view.WindowInsetsController;

import vn.garbero.MainActivity;

// WebChromeClient: cập nhật tiến trình/tiêu đề trang và xử lý video toàn màn hình.
public final class BrowserChromeClient extends android.webkit.WebChromeClient {
    public final MainActivity activity;

    public BrowserChromeClient(MainActivity activity) {
        this.activity = activity;
    }

    /* ── Video fullscreen ──
       Ấn nút toàn màn hình trong WebView → giữ custom view và callback, ẩn thanh hệ thống,
       cho phép xoay màn hình theo cảm biến. */
    @Override
    public final void onShowCustomView(android.view.View view, android.webkit.WebChromeClient.CustomViewCallback callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        // The view and callback stay on the activity; onHideCustomView leaves the teardown to
        // exitFullscreen.
        activity.customView.setValue(view);
        activity.customViewCallback = callback;
        android.view.Window window = activity.getWindow();
        android.view.View decorView = activity.getWindow().getDecorView();
        j0_2 keyboardController = new j0_2(decorView);
        K2.s_2 insetsController;
        // API 35 and above use a different controller class; both get the same window and
        // decor-view helper.
        if (Build.VERSION.SDK_INT >= 35) {
            insetsController = new e1.E_2(window, keyboardController);
        } else {
            insetsController = new K2.s_2(window, keyboardController);
        }
        ((WindowInsetsController) insetsController.e).hide(519);
        // Called after hiding the bars, on the same controller.
        insetsController.j();
        // 4 = xoay theo cảm biến
        activity.setRequestedOrientation(4);
    }

    @Override
    public final void onHideCustomView() {
        activity.exitFullscreen();
    }

    @Override
    public final void onProgressChanged(android.webkit.WebView view, int newProgress) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // WebView reports progress as 0 to 100.
        activity.progress.h(newProgress);
    }

    @Override
    public final void onReceivedTitle(android.webkit.WebView view, String title) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Stores the page title; a null title becomes an empty string.
        activity.currentUrl = title == null ? "" : title;
    }
}
