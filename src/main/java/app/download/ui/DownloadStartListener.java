/*
 * WebView download hook. A URL that fails the r3.n_2.X check against "http" gets a short toast and
 * is dropped. Any other URL gets a file name guessed from the URL, Content-Disposition and MIME
 * type, and is stored as a PendingFile in activity.pendingSniff together with the page referer and
 * the content length.
 */
package app.download.ui;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

import vn.garbero.MainActivity;

public final class DownloadStartListener implements DownloadListener {
    public final MainActivity activity;

    public DownloadStartListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition,
                                      String mimeType, long contentLength) {
        MainActivity activity = this.activity;
        if (!r3.n_2.X(url, "http", false)) {
            Toast.makeText(activity,
                    "Trang này dùng kiểu tải đặc biệt, ứng dụng chưa hỗ trợ.", Toast.LENGTH_SHORT).show();
            return;
        }
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        // Only records the file as pending; no download is started here, and setValue replaces any
        // earlier pending value.
        activity.pendingSniff.setValue(new PendingFile(url, fileName, mimeType, activity.referer, contentLength));
    }
}
