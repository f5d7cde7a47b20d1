/*
 * Bundles four small callbacks in one class, with kind choosing which one b runs and two captured
 * values held in activity and download. The four are a filter for media whose URL is ignored, a
 * builder of request headers for a URL, a sink for a download task's progress, and a step that
 * removes a posted runnable from a handler. b casts the captured fields to the types its branch
 * expects, so the constructor arguments must suit the kind. A mismatch only fails, with
 * ClassCastException, when b runs.
 */
package app.download.ui;

import android.webkit.CookieManager;

import java.util.concurrent.ConcurrentHashMap;

import vn.garbero.MainActivity;
import vn.garbero.download.DownloadService;
import app.download.DownloadProgress;
import app.download.DownloadTask;
import app.sync.CompletionHandler;

public final class ActionFunction implements SpeedReportListener {

    /**
     * Kinds 0, 1 and 2 pick the first three branches of b; any other value falls to the
     * runnable-removal branch.
     */
    public final int kind;
    public final Object activity;
    public final Object download;

    public ActionFunction(int kind, Object activity, Object download) {
        this.kind = kind;
        this.activity = activity;
        this.download = download;
    }

    /**
     * Fixes kind to 2 so b reports progress. The service argument is not stored; b reaches the
     * repository through the static DownloadService.getRepository() instead.
     */
    public ActionFunction(i3.a_2 isActive, DownloadService service, DownloadTask task) {
        this.kind = 2;
        this.activity = isActive;
        this.download = task;
    }

    @Override
    public final Object b(Object obj) {
        int i = this.kind;
        V2.n_2 unit = V2.n_2.a;
        Object obj2 = this.download;
        Object obj3 = this.activity;
        switch (i) {
            case 0:
                {
                    DetectedMedia it = (DetectedMedia) obj;
                    ConcurrentHashMap.KeySetView ignoredUrls = ((MainActivity) obj3).ignoredUrls;
                    String url = it.url;
                    // Matches an item whose URL is in the ignored set, except the item captured in
                    // download itself, so a removeAll with this filter keeps that one item.
                    return ignoredUrls.contains(url) && !url.equals(((DetectedMedia) obj2).url);
                }
            case 1:
                {
                    String userAgent = (String) obj3;
                    String referer = (String) obj2;
                    String url = (String) obj;
                    X2.f_2 headers = new X2.f_2();
                    // A header is added only for a non-null value that fails the r3.g.i0 check;
                    // the same check drops the cookie string below.
                    if (userAgent != null && !r3.g.i0(userAgent)) {
                        headers.put("User-Agent", userAgent);
                    }
                    if (referer != null && !r3.g.i0(referer)) {
                        headers.put("Referer", referer);
                    }
                    Object cookie;
                    // CookieManager access can throw, so the failure is caught and wrapped instead
                    // of escaping b. Any V2.j_2 value is then treated as no cookie and the header
                    // is left out.
                    try {
                        cookie = CookieManager.getInstance().getCookie(url);
                    } catch (Throwable th) {
                        cookie = K3.c_2.l(th);
                    }
                    String cookies = (String) (cookie instanceof V2.j_2 ? null : cookie);
                    if (cookies != null) {
                        if (r3.g.i0(cookies)) {
                            cookies = null;
                        }
                        if (cookies != null) {
                            headers.put("Cookie", cookies);
                        }
                    }
                    return headers.b();
                }
            case 2:
                {
                    i3.a_2 isActive = (i3.a_2) obj3;
                    DownloadTask task = (DownloadTask) obj2;
                    DownloadProgress progress = (DownloadProgress) obj;
                    // Progress reaches the repository only while isActive yields true; the
                    // progress object also goes into the CompletionHandler passed with the update.
                    if ((Boolean) isActive.a()) {
                        DownloadService.getRepository().updateProgress(task.taskId, progress.persist,
                                new CompletionHandler(7, progress));
                    }
                    return unit;
                }
            default:
                {
                    u3.d_2 handlerContext = (u3.d_2) obj3;
                    C1.I_2 runnable = (C1.I_2) obj2;
                    // Removes a still-pending post of this runnable from the handler held in
                    // handlerContext.g; a run already under way is not affected.
                    handlerContext.g.removeCallbacks(runnable);
                    return unit;
                }
        }
    }
}
