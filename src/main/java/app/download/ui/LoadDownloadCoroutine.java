/*
 * Probes one detected media item away from the UI thread and posts the outcome back with
 * runOnUiThread. The type's ordinal picks the route: ordinal 2 fetches and parses an HLS playlist,
 * ordinal 3 posts DownloadStateMapper(3) with no network call, and every other type probes the URL
 * over HTTP. Requests take their headers from an ActionFunction kind 1 built from the activity's
 * user agent and the media's referer. Apart from adding variant URLs to ignoredUrls, every result
 * and any Exception is applied only through posted TaskRunnable or DownloadUiTask instances.
 */
package app.download.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import vn.garbero.MainActivity;
import app.download.ChunkDownloader;
import app.download.HlsPlaylistParser;
import app.download.MasterPlaylist;
import app.download.MediaPlaylist;
import app.download.Playlist;
import app.download.ProbeResult;
import app.download.UnitFormat;
import app.download.Variant;
import app.flow.TaskRunnable;
import app.sync.CompletionHandler;

public final class LoadDownloadCoroutine extends b3.i_2 implements i3.e_2 {
    public final MainActivity activity;
    public final DetectedMedia media;

    public LoadDownloadCoroutine(MainActivity activity, DetectedMedia media, Z2.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final Object g(Object o, Object o1) {
        t3.t_2 scope = (t3.t_2) o;
        LoadDownloadCoroutine coroutine = (LoadDownloadCoroutine) l((Z2.c_2) o1, scope);
        V2.n_2 unit = V2.n_2.a;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final Z2.c_2 l(Z2.c_2 continuation, Object o) {
        // Each start gets a new instance holding the same activity and media; the scope argument
        // is not kept.
        return new LoadDownloadCoroutine(activity, media, continuation);
    }

    @Override
    public final Object n(Object o) {
        K3.c_2.C(o);
        MainActivity activity = this.activity;
        ConcurrentHashMap.KeySetView ignoredUrls = activity.ignoredUrls;
        DetectedMedia media = this.media;
        String referer = media.referer;
        String url = media.url;
        // Built once and used as the header source for both the HTTP probe and the playlist fetch.
        ActionFunction headersFor = new ActionFunction(1, activity.userAgent, referer);
        try {
            int ordinal = media.type.ordinal();
            if (ordinal != 2) {
                if (ordinal != 3) {
                    ProbeResult probe = new ChunkDownloader(HttpClientHolder.getHttpClient(), 1).probe(url, headersFor);
                    String mimeType = probe.mime;
                    // A text/ or image/ MIME type is taken as not media, and the item goes to
                    // DownloadUiTask kind 1, the removal path. A null MIME type falls through to
                    // the media branch.
                    if (mimeType != null && r3.n_2.X(mimeType, "text/", false)
                            || mimeType != null && r3.n_2.X(mimeType, "image/", false)) {
                        activity.runOnUiThread(new DownloadUiTask(activity, media, 1));
                    } else {
                        long length = probe.total;
                        // A total of zero or less counts as unknown and shows the placeholder
                        // text; a positive total such as 1048576 goes to formatSize.
                        String sizeText = length > 0L ? UnitFormat.formatSize(length) : "chưa rõ dung lượng";
                        ListContentBuilder action = new ListContentBuilder(probe, media, sizeText, 1);
                        activity.runOnUiThread(new TaskRunnable(media, activity, action, 5));
                    }
                } else {
                    DownloadStateMapper action = new DownloadStateMapper(3);
                    activity.runOnUiThread(new TaskRunnable(media, activity, action, 5));
                }
            } else {
                Playlist playlist = HlsPlaylistParser.parse(
                        new ChunkDownloader(HttpClientHolder.getHttpClient(), 0).fetchText(url, headersFor), url);
                if (playlist instanceof MasterPlaylist) {
                    ArrayList variants = ((MasterPlaylist) playlist).variants;
                    KeyComparator byHeight = new KeyComparator(1);
                    // Sorted by height through KeyComparator(1), whose arguments are swapped, with
                    // ties broken by bandwidth.
                    Iterable sorted = CollectionsKt.sortedWith(variants, new ChainedComparator(byHeight, 2));
                    ArrayList variantUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                    for (Variant variant : (Iterable<Variant>) sorted) {
                        variantUrls.add(variant.url);
                    }
                    // Variant URLs are marked as ignored first, so a variant playlist probed later
                    // as its own item takes the removal path in the MediaPlaylist branch instead
                    // of being listed twice.
                    ignoredUrls.addAll(variantUrls);
                    // Both posts go to the UI thread in this order, so items with newly ignored
                    // URLs are removed, except this media, before the sorted variants are applied.
                    activity.runOnUiThread(new DownloadUiTask(activity, media, 0));
                    CompletionHandler handler = new CompletionHandler(2, sorted);
                    activity.runOnUiThread(new TaskRunnable(media, activity, handler, 5));
                } else {
                    if (!(playlist instanceof MediaPlaylist)) {
                        // Any other Playlist subtype throws here, and the catch below reports it
                        // the same way as a network failure.
                        throw new NoWhenBranchMatchedException();
                    }
                    if (ignoredUrls.contains(url)) {
                        activity.runOnUiThread(new DownloadUiTask(activity, media, 1));
                    } else {
                        CompletionHandler handler = new CompletionHandler(3, playlist);
                        activity.runOnUiThread(new TaskRunnable(media, activity, handler, 5));
                    }
                }
            }
        } catch (Exception e) {
            CompletionHandler handler = new CompletionHandler(4, e);
            activity.runOnUiThread(new TaskRunnable(media, activity, handler, 5));
        }
        return V2.n_2.a;
    }
}
