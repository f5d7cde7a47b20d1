/*
 * Maps an integer selector to one no-argument action on a MainActivity. The actions toggle menu
 * and prompt state, clear the pending sniff value, drive the WebView, start other activities, or
 * read page progress. WebView branches read activity.webView when a() runs, not at construction,
 * so an action built before the view exists fails only when it is run. Every branch returns
 * V2.n_2.a except the default, which returns a Float.
 */
package app.download.ui;

import prefs.PrefsHolder;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import vn.garbero.App;
import vn.garbero.DownloadsActivity;
import vn.garbero.MainActivity;
import vn.garbero.SettingsActivity;

/**
 * Các lambda không tham số của {@link MainActivity} (hành động của nút, menu,
 * hộp thoại), chọn theo selector.
 */
public final class MainActions implements i3.a_2 {

    public final MainActivity activity;
    public final int selector;

    public MainActions(MainActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public final Object a() {
        // Selectors 2 and 11 have the same effect, as do 3 and 12; selector 10 differs from 2 only
        // by requesting the battery optimization exemption first.
        switch (selector) {
            case 0: {
                int mainFlags = MainActivity.NO_FLAGS;
                activity.showMenu.setValue(Boolean.valueOf(true));
                return V2.n_2.a;
            }
            case 1: {
                int mainFlags2 = MainActivity.NO_FLAGS;
                activity.showMenu.setValue(Boolean.valueOf(false));
                return V2.n_2.a;
            }
            case 2: {
                int mainFlags3 = MainActivity.NO_FLAGS;
                activity.showBatteryPrompt.setValue(Boolean.valueOf(false));
                return V2.n_2.a;
            }
            case 3: {
                int mainFlags4 = MainActivity.NO_FLAGS;
                activity.pendingSniff.setValue(null);
                return V2.n_2.a;
            }
            case 4: {
                WebView webView = activity.webView;
                // A null webView leads to j3.j_2.i being called with the field name, and throw
                // null then raises NullPointerException if that call returns; selectors 5, 6, 9
                // and 13 follow the same pattern.
                if (webView == null) {
                    j3.j_2.i("webView");
                    throw null;
                }
                webView.goBack();
                return V2.n_2.a;
            }
            case 5: {
                WebView webView = activity.webView;
                if (webView == null) {
                    j3.j_2.i("webView");
                    throw null;
                }
                webView.goForward();
                return V2.n_2.a;
            }
            case 6: { // về trang chủ đã lưu trong cài đặt
                WebView webView = activity.webView;
                if (webView == null) {
                    j3.j_2.i("webView");
                    throw null;
                }
                App app = App.instance;
                // The settings come from DownloadNotifications.getApp(). A null settings field
                // ends the action the same way a null webView does, before any page is loaded.
                PrefsHolder prefsHolder = DownloadNotifications.getApp().settings;
                if (prefsHolder == null) {
                    j3.j_2.i("prefs");
                    throw null;
                }
                // The home URL is read at the moment of the click rather than when the action was
                // built.
                webView.loadUrl(prefsHolder.getHomeUrl());
                return V2.n_2.a;
            }
            case 7: {
                int mainFlags5 = MainActivity.NO_FLAGS;
                activity.startActivity(new Intent(activity, DownloadsActivity.class));
                return V2.n_2.a;
            }
            case 8: {
                int mainFlags6 = MainActivity.NO_FLAGS;
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                return V2.n_2.a;
            }
            case 9: { // đang tải thì dừng, tải xong thì tải lại
                int mainFlags7 = MainActivity.NO_FLAGS;
                // Progress 42 stops the load, while progress 100 or more reloads; the comparison
                // is strict, so only values below 100 count as still loading.
                if (activity.progress.g() < 100) {
                    WebView webView2 = activity.webView;
                    if (webView2 != null) {
                        webView2.stopLoading();
                        return V2.n_2.a;
                    }
                    j3.j_2.i("webView");
                    throw null;
                }
                WebView webView3 = activity.webView;
                if (webView3 != null) {
                    webView3.reload();
                    return V2.n_2.a;
                }
                j3.j_2.i("webView");
                throw null;
            }
            case 10: {
                int mainFlags8 = MainActivity.NO_FLAGS;
                // The exemption is requested first and the prompt is hidden afterwards; if the
                // request throws, showBatteryPrompt is left unchanged.
                DownloadNotifications.requestBatteryOptimizationExemption(activity);
                activity.showBatteryPrompt.setValue(Boolean.valueOf(false));
                return V2.n_2.a;
            }
            case 11: {
                int mainFlags9 = MainActivity.NO_FLAGS;
                activity.showBatteryPrompt.setValue(Boolean.valueOf(false));
                return V2.n_2.a;
            }
            case 12: {
                int mainFlags10 = MainActivity.NO_FLAGS;
                activity.pendingSniff.setValue(null);
                return V2.n_2.a;
            }
            case 13: { // nút quay lại: thoát toàn màn hình nếu đang mở, nếu không thì lùi trang
                int mainFlags11 = MainActivity.NO_FLAGS;
                // A non-null current value of customView is what selects exitFullscreen; in that
                // case the page history is left untouched.
                if (((View) activity.customView.getValue()) != null) {
                    activity.exitFullscreen();
                    return V2.n_2.a;
                }
                WebView webView4 = activity.webView;
                if (webView4 != null) {
                    webView4.goBack();
                    return V2.n_2.a;
                }
                j3.j_2.i("webView");
                throw null;
            }
            default: { // tiến độ tải trang trong khoảng 0..1
                int mainFlags12 = MainActivity.NO_FLAGS;
                // Progress 42 gives 0.42f; the cast to float happens before the division, so
                // values below 100 are not truncated to 0.
                return Float.valueOf(((float) activity.progress.g()) / 100.0f);
            }
        }
    }
}
