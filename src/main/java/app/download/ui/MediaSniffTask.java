/*
 * Checks one URL for downloadable media inside a coroutine. n builds a ChunkDownloader over the
 * shared HTTP client, probes the URL with the activity's user agent and the page referer, and maps
 * the returned MIME type to a MediaType. A download starts through
 * MainActivity.startSniffedDownload only when a type is found. A probe that throws, a null MIME or
 * an unrecognised MIME all end the task with Unit and no side effects.
 */
package app.download.ui;

import java.util.Locale;

import app.download.ChunkDownloader;
import app.download.MediaType;
import app.download.ProbeResult;
import vn.garbero.MainActivity;

// Coroutine thăm dò URL; nếu MIME trả về là media (HLS/DASH/video/audio) thì bắt đầu tải.
public final class MediaSniffTask extends b3.i_2 implements i3.e_2 {
    /**
     * Set only by l after construction, so it is null on an instance made directly through the
     * constructor.
     */
    public Object scope;
    public final MainActivity activity;
    public final String url;
    public final String referer;

    public MediaSniffTask(MainActivity mainActivity, String url, String referer, Z2.c_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.url = url;
        this.referer = referer;
    }

    // Tạo bản coroutine mới cho scope rồi chạy nó.
    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        t3.t_2 scope = (t3.t_2) coroutineScope;
        MediaSniffTask mediaSniffTask = (MediaSniffTask) l((Z2.c_2) continuation, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        mediaSniffTask.n(unit);
        return unit;
    }

    // Tạo bản sao gắn với continuation và scope đã cho.
    @Override
    public final Z2.c_2 l(Z2.c_2 continuation, Object obj) {
        MediaSniffTask mediaSniffTask = new MediaSniffTask(this.activity, this.url, this.referer, continuation);
        mediaSniffTask.scope = obj;
        return mediaSniffTask;
    }

    // Thân coroutine: thăm dò URL, suy loại media từ MIME.
    @Override
    public final Object n(Object obj) {
        t3.t_2 coroutineScope = (t3.t_2) this.scope;
        // A failed resume value is rethrown here, before any network probing starts.
        kotlin.ResultKt.throwOnFailure(obj);
        String url = this.url;
        String referer = this.referer;
        MainActivity mainActivity = this.activity;
        Object result;
        // Any Throwable from building the downloader or from probing becomes a failure value,
        // which is then read as a null ProbeResult so the task ends without error.
        try {
            ChunkDownloader downloader = new ChunkDownloader(HttpClientHolder.getHttpClient(), 1);
            String userAgent = mainActivity.userAgent;
            result = downloader.probe(url, new ActionFunction(1, userAgent, referer));
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        ProbeResult probeResult = (ProbeResult) (result instanceof kotlin.Result.Failure ? null : result);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (probeResult == null) {
            return unit;
        }
        MediaType mediaType = null;
        String mime = probeResult.mime;
        if (mime != null) {
            // The MIME is lowered with Locale.ROOT, so matching ignores case whatever the device
            // locale. The tests run in order and the first that passes sets the type. An exact
            // video/mp2t is kept out of VIDEO by its own equality check.
            String lower = mime.toLowerCase(Locale.ROOT);
            if (r3.g.a0(lower, "mpegurl", false)) {
                mediaType = MediaType.HLS;
            } else if (r3.g.a0(lower, "dash+xml", false)) {
                mediaType = MediaType.DASH;
            } else if (r3.n_2.X(lower, "video/", false) && !lower.equals("video/mp2t")) {
                mediaType = MediaType.VIDEO;
            } else if (r3.n_2.X(lower, "audio/", false)) {
                mediaType = MediaType.AUDIO;
            }
        }
        // No recognised type means no download is started for this URL.
        if (mediaType == null) {
            return unit;
        }
        mainActivity.startSniffedDownload(mediaType, url, referer);
        return unit;
    }
}
