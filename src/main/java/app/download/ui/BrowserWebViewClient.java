package app.download.ui;

import vn.garbero.MainActivity;

// WebViewClient: theo dõi điều hướng (URL, back/forward), quét phần tử media khi trang tải xong,
// chuyển request cho MainActivity để bắt URL media, và mở app ngoài cho scheme không phải web.
public final class BrowserWebViewClient extends android.webkit.WebViewClient {
    /**
     * Activity whose referer, URL field, navigation flags and captured-media collections this
     * client reads and overwrites.
     */
    public final MainActivity activity;

    public BrowserWebViewClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doUpdateVisitedHistory(android.webkit.WebView view, String url, boolean isReload) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        // Stored as referer so the next onPageStarted compares against it; a navigation recorded
        // here first does not count as a page change there.
        activity.referer = url;
        activity.urlInput.setValue(url);

        // Back/forward flags are refreshed on every history update and again when a page finishes.
        boolean back = view.canGoBack();
        activity.canGoBack.setValue(back);

        boolean forward = view.canGoForward();
        activity.canGoForward.setValue(forward);
    }

    // Quét DOM lấy URL http(s) của các phần tử video/audio (và source bên trong).
    @Override
    public final void onPageFinished(android.webkit.WebView view, String url) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        boolean back = view.canGoBack();
        activity.canGoBack.setValue(back);
        boolean forward = view.canGoForward();
        activity.canGoForward.setValue(forward);
        android.webkit.WebView wv = activity.webView;
        // The scan runs on the activity's WebView, not the view passed in, and is skipped while
        // that is null.
        if (wv == null) return;
        String js = "(function(){var r=[];document.querySelectorAll('video,audio,video source,audio source').forEach(function(e){var s=e.currentSrc||e.src;if(s&&/^https?:/.test(s))r.push(s)});return JSON.stringify(r)})()";
        wv.evaluateJavascript(js, new MediaUrlCallback(activity));
    }

    // Sang trang khác (bỏ qua #fragment) → tăng selectedIndex và xóa các URL/mục đã bắt của trang cũ.
    @Override
    public final void onPageStarted(android.webkit.WebView view, String url, android.graphics.Bitmap favicon) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        // Must compare before referer is overwritten below. Only the part before '#' counts, so
        // a.html#x to a.html#y keeps the captured items.
        if (!r3.g.r0(url, '#').equals(r3.g.r0(activity.referer, '#'))) {
            activity.selectedIndex = activity.selectedIndex + 1;
            activity.activeUrls.clear();
            activity.ignoredUrls.clear();
            activity.sniffedItems.clear();
        }
        activity.referer = url;
        activity.urlInput.setValue(url);
    }

    // Chuyển request cho MainActivity để bắt URL media; lỗi bị bỏ qua, luôn trả null để WebView tải bình thường.
    @Override
    public final android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        try {
            // WebView calls this off the UI thread, for every sub-resource as well as pages.
            MainActivity.interceptRequest(activity, request);
        } catch (Throwable e) {
            // never disturb page loading
            kotlin.ResultKt.createFailure(e);
        }
        // Null makes WebView fetch the resource itself.
        return null;
    }

    // Scheme không phải web (intent:, deep link của app) → mở app ngoài; với intent: mà không mở được
    // thì tải browser_fallback_url. Scheme web (http/https/about...) trả false để WebView tự tải.
    @Override
    public final boolean shouldOverrideUrlLoading(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        android.net.Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if (scheme == null) return false;
        String lower = scheme.toLowerCase(java.util.Locale.ROOT);
        // Schemes WebView handles itself; everything else goes to an external app.
        java.util.Collection<String> webSchemes = K3.k_2.N(new String[]{"http", "https", "about", "data", "blob", "javascript"});
        if (webSchemes.contains(lower)) {
            return false; // standard web scheme → WebView loads it
        }
        android.content.Context ctx = activity;
        Object launched;
        try {
            android.content.Intent intent;
            if (lower.equals("intent")) {
                intent = android.content.Intent.parseUri(uri.toString(), android.content.Intent.URI_INTENT_SCHEME);
                // BROWSABLE plus cleared component and selector restrict the parsed intent to
                // activities that accept browser links, so the page cannot target a chosen
                // component.
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setComponent((android.content.ComponentName) null);
                intent.setSelector((android.content.Intent) null);
            } else {
                intent = new android.content.Intent("android.intent.action.VIEW", uri);
            }
            ctx.startActivity(intent);
            launched = kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            launched = kotlin.ResultKt.createFailure(e);
        }
        // Only intent: gets a fallback; a failed plain app scheme still returns true and the page
        // stays put.
        if (V2.k_2.a(launched) != null && lower.equals("intent")) {
            // Không mở được app → dùng browser_fallback_url nằm trong intent URI.
            Object fallback;
            try {
                // Parsed again because the first intent is scoped to the try; a parse failure or
                // missing extra means no fallback load.
                fallback = android.content.Intent.parseUri(uri.toString(), android.content.Intent.URI_INTENT_SCHEME)
                        .getStringExtra("browser_fallback_url");
            } catch (Throwable e) {
                fallback = kotlin.ResultKt.createFailure(e);
            }
            String fallbackUrl = (String) (fallback instanceof kotlin.Result.Failure ? null : fallback);
            // Only a web fallback is loaded; the page sets this URL, so other schemes stay out.
            String fallbackScheme = fallbackUrl == null ? null : android.net.Uri.parse(fallbackUrl).getScheme();
            if ("http".equalsIgnoreCase(fallbackScheme) || "https".equalsIgnoreCase(fallbackScheme)) {
                view.loadUrl(fallbackUrl);
            }
        }
        return true; // app-scheme handled; never hand to WebView
    }
}
