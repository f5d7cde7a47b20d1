/*
 * Runs with the variant the user picked, or null, for one detected media item. It builds a file
 * name, enqueues a download through MainActivity, and then calls onDismiss after either kind of
 * enqueue. HLS media are enqueued as an HLS download named .mp4, using the variant's URL when
 * there is one. Every other type is enqueued as a plain file download whose extension comes from
 * MediaUtils.extensionFor with the media's type, URL and MIME type.
 */
package app.download.ui;

import vn.garbero.MainActivity;
import app.flow.StringFormatter;
import app.download.DownloadKind;
import app.download.FileNames;
import app.download.MediaType;
import app.download.MediaUtils;
import app.download.Variant;

public final class DownloadSaveAction implements i3.c_2 {
    public final MainActivity activity;
    public final DetectedMedia download;
    public final i3.a_2 onDismiss;

    public DownloadSaveAction(MainActivity activity, DetectedMedia download, i3.a_2 onDismiss) {
        this.activity = activity;
        this.download = download;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object b(Object obj) {
        Variant variant = (Variant) obj;
        // Rỗng thì lấy tên từ URL file.
        String base = activity.currentUrl;
        if (r3.g.i0(base)) {
            base = FileNames.fileNameFromUrl(download.url);
            String ext = FileNames.extractExtension(base);
            if (ext.length() != 0) {
                // The extension length plus one, covering the dot, goes to c0: for clip.m3u8 the
                // extension m3u8 has length 4, so 5 is passed.
                base = r3.g.c0(base, ext.length() + 1);
            }
        }
        MediaType mediaType = download.type;
        if (mediaType == MediaType.HLS) {
            MainActivity mainActivity = activity;
            DownloadKind kind = DownloadKind.HLS;
            String url = variant != null ? variant.url : download.url;
            String resLabel;
            String sfx;
            if (variant != null) {
                // The suffix is a space joined with the variant's codecs text; a null result from
                // concat means no suffix, and so does a null variant.
                sfx = StringFormatter.concat(" ", variant.codecs());
                if (sfx == null) {
                    resLabel = "";
                } else {
                    resLabel = sfx;
                }
            } else {
                resLabel = "";
            }
            mainActivity.enqueueDownload(kind, url, base + resLabel + ".mp4", download.referer, null);
        } else {
            MainActivity mainActivity2 = activity;
            DownloadKind kind2 = DownloadKind.FILE;
            String url2 = download.url;
            String mime = download.mime;
            // The MIME type is used twice, to pick the extension and as the last argument of the
            // enqueue call.
            mainActivity2.enqueueDownload(kind2, url2, base + "." + MediaUtils.extensionFor(download.type, url2, mime), download.referer, download.mime);
        }
        onDismiss.a();
        return V2.n_2.a;
    }
}
