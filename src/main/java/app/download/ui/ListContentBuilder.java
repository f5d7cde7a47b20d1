/*
 * Runs one of four one-argument callbacks chosen by kind. Kind 0 and the default kind fill a lazy
 * list, each item having a key, a content type and an ItemContentLambda. Kind 0 adds one header
 * item and then one item per task read from a Q0_2, while the default kind adds one item per entry
 * of a plain list. Kind 1 returns a relabeled copy of a detected media entry. Kind 2 turns the
 * address bar text into a URL, loads it in the activity's WebView and then calls the controller.
 * All of the work sits in one try, so any throwable leaves through sneakyThrow.
 */
package app.download.ui;

import kotlin.NoWhenBranchMatchedException;

import A.m0_2;

import C1.j0_2;

import L.Q0_2;

import android.webkit.WebView;

import app.download.MediaType;
import app.download.MediaUtils;
import app.download.ProbeResult;
import app.flow.StringFormatter;

import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import vn.garbero.DownloadsActivity;
import vn.garbero.MainActivity;

/** One-argument lambdas: list contents, media label update and the address bar's keyboard action. */
public final class ListContentBuilder implements i3.c_2 {
    public final int kind;
    public final Object state;
    public final Object context;
    public final Object extra;

    public ListContentBuilder(Object state, Object context, Object extra, int kind) {
        this.kind = kind;
        this.state = state;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final Object b(Object arg) {
        // The try covers every branch, so the checked exception declared by URLEncoder.encode in
        // kind 2 passes out without a throws clause.
        try {
            int kind = this.kind;
            V2.n_2 unit = V2.n_2.a;
            Object extra = this.extra;
            Object context = this.context;
            Object state = this.state;
            switch (kind) {
                case 0: {
                    Q0_2 listState = (Q0_2) state;
                    DownloadsActivity activity = (DownloadsActivity) context;
                    L.Y_2 callbackState = (L.Y_2) extra;
                    v.g lazyScope = (v.g) arg;
                    int defaultIndex = DownloadsActivity.DEFAULT_INDEX;
                    j3.j_2.e(lazyScope, "$this$LazyColumn");
                    // The header is added first with count 1, so task items follow it.
                    j0_2 lazyListScope = lazyScope.a;
                    v.k_2 headerSpan = new v.k_2(1, 2);
                    v.f_2 headerContent = new v.f_2(4);
                    T.d_2 headerLambda = new T.d_2(-1010194746, headerContent, true);
                    lazyListScope.a(1, new K2.m_2(null, headerSpan, headerLambda));
                    // The list is read once per call; the size, keys, content types and item
                    // content all use this same value.
                    List value = (List) listState.getValue();
                    DownloadStateMapper keyFn = new DownloadStateMapper(0);
                    int size = value.size();
                    A.Y_2 keyItem = new A.Y_2(18, keyFn, value);
                    ContentTypeLambda typeFn = new ContentTypeLambda(0, value);
                    ItemContentLambda itemContent = new ItemContentLambda(value, activity, callbackState, 0);
                    T.d_2 itemLambda = new T.d_2(-632812321, itemContent, true);
                    lazyListScope.a(size, new K2.m_2(keyItem, typeFn, itemLambda));
                    return unit;
                }
                case 1: {
                    ProbeResult probe = (ProbeResult) state;
                    DetectedMedia media = (DetectedMedia) context;
                    String quality = (String) extra;
                    DetectedMedia it = (DetectedMedia) arg;
                    int noFlags = MainActivity.NO_FLAGS;
                    j3.j_2.e(it, "it");
                    long total = probe.total;
                    String mime = probe.mime;
                    Set videoExtensions = MediaUtils.videoExtensions;
                    MediaType type = media.type;
                    String url = media.url;
                    int ordinal = type.ordinal();
                    String label;
                    // The label prefix depends on the media type ordinal. Ordinals 0 and 1 add the
                    // upper-cased extension that MediaUtils.extensionFor picks from the type, url
                    // and probed mime. An ordinal above 3 throws.
                    if (ordinal == 0) {
                        String ext = MediaUtils.extensionFor(type, url, mime).toUpperCase(Locale.ROOT);
                        j3.j_2.d(ext, "toUpperCase(...)");
                        label = "Video ".concat(ext);
                    } else if (ordinal == 1) {
                        String ext = MediaUtils.extensionFor(type, url, mime).toUpperCase(Locale.ROOT);
                        j3.j_2.d(ext, "toUpperCase(...)");
                        label = "Âm thanh ".concat(ext);
                    } else if (ordinal == 2) {
                        label = "Video HLS";
                    } else if (ordinal == 3) {
                        label = "DASH";
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Trace: with extensionFor returning mp4 for ordinal 0 and a quality of 720p,
                    // the label becomes Video MP4 · 720p. The copy also receives the probe's total
                    // and mime, and the remaining arguments are passed as given.
                    return DetectedMedia.copy(it, label + " \u00b7 " + quality, total, mime, null, null, 399);
                }
                case 2: {
                    MainActivity activity = (MainActivity) state;
                    c0.i_2 controller = (c0.i_2) context;
                    L.Y_2 urlState = (L.Y_2) extra;
                    m0_2 keyboardScope = (m0_2) arg;
                    int noFlags = MainActivity.NO_FLAGS;
                    j3.j_2.e(keyboardScope, "$this$KeyboardActions");
                    // The text comes from urlState through r3.g.t0. When its length is 0, nothing
                    // is loaded, but the controller call after this if still runs.
                    String text = r3.g.t0((String) urlState.getValue()).toString();
                    if (text.length() != 0) {
                        // Text with neither scheme prefix is rewritten. For example, example.com
                        // gets the https scheme prefixed, while cat videos becomes a search-engine
                        // query URL whose term URLEncoder encodes as cat+videos.
                        if (!r3.n_2.X(text, "http://", true) && !r3.n_2.X(text, "https://", true)) {
                            // a single word with a dot is treated as a host, anything else as a search
                            if (!r3.g.b0(text, ' ') && r3.g.b0(text, '.')) {
                                text = "https://".concat(text);
                            } else {
                                text = StringFormatter.concat(
                                        "https://www.google.com/search?q=", URLEncoder.encode(text, "UTF-8")
                                );
                            }
                        }
                        WebView webView = activity.webView;
                        // A null webView ends in an exception rather than a load, and the
                        // controller call is then skipped.
                        if (webView == null) {
                            j3.j_2.i("webView");
                            throw null;
                        }
                        webView.loadUrl(text);
                    }
                    ((c0.k_2) controller).b(8, false, true);
                    return unit;
                }
                default: {
                    List list = (List) state;
                    MainActivity activity = (MainActivity) context;
                    i3.a_2 action = (i3.a_2) extra;
                    v.g lazyScope = (v.g) arg;
                    int noFlags = MainActivity.NO_FLAGS;
                    j3.j_2.e(lazyScope, "$this$LazyColumn");
                    // Uses DownloadStateMapper(4) for keys and ContentTypeLambda(1) for content
                    // types, and passes the action to each item. Unlike kind 0, no header is
                    // added.
                    DownloadStateMapper keyFn = new DownloadStateMapper(4);
                    int size = list.size();
                    A.Y_2 keyItem = new A.Y_2(19, keyFn, list);
                    ContentTypeLambda typeFn = new ContentTypeLambda(1, list);
                    ItemContentLambda itemContent = new ItemContentLambda(list, activity, action, 1);
                    T.d_2 itemLambda = new T.d_2(-632812321, itemContent, true);
                    lazyScope.a.a(size, new K2.m_2(keyItem, typeFn, itemLambda));
                    return unit;
                }
            }
        } catch (Throwable t) {
            // Rethrows any throwable unchanged, without wrapping it.
            throw sneakyThrow(t);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
