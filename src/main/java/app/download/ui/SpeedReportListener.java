package app.download.ui;

import app.download.DownloadProgress;

/**
 * Receives the progress of a direct download. ActionFunction of the service's kind is the one
 * passed in.
 */
public interface SpeedReportListener extends i3.c_2 {
    default void onProgress(DownloadProgress progress) {
        b(progress);
    }
}
