/*
 * Runs the action for one button on a download card, chosen by kind. Kinds 0 and 1 take the same
 * path: the task is updated through the app repository with a DownloadStateMapper(1), and then
 * DownloadService is started as a foreground service. Kind 2 asks the activity for a VIEW intent
 * and starts it. Any other kind asks for a SEND intent and shows it in a chooser. Every branch
 * returns the shared unit value, and a null intent from createIntent makes the open and share
 * branches do nothing.
 */
package app.download.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import app.download.DownloadTask;

import vn.garbero.App;
import vn.garbero.DownloadsActivity;
import vn.garbero.download.DownloadService;

/** Button actions of one task in the downloads list: resume, retry, open and share. */
public final class DownloadActionHandler implements i3.a_2 {
    public final int kind;
    public final DownloadsActivity activity;
    public final DownloadTask download;

    public DownloadActionHandler(DownloadsActivity activity, DownloadTask download, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.download = download;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        V2.n_2 unit = V2.n_2.a;
        DownloadTask download = this.download;
        DownloadsActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int defaultIndex = DownloadsActivity.DEFAULT_INDEX;
                App instance = App.instance;
                // Updates the task with this taskId, passing true and a DownloadStateMapper(1).
                // The update is issued before the service start on the next lines.
                DownloadNotifications.getApp().getRepository().updateTask(download.taskId, true, new DownloadStateMapper(1));
                int noId = DownloadService.NO_ID;
                // The service is started with a plain intent that carries no task id, so this call
                // follows the repository update above.
                activity.startForegroundService(new Intent(activity, DownloadService.class));
                return unit;
            }
            case 1: {
                int defaultIndex = DownloadsActivity.DEFAULT_INDEX;
                App instance = App.instance;
                DownloadNotifications.getApp().getRepository().updateTask(download.taskId, true, new DownloadStateMapper(1));
                int noId = DownloadService.NO_ID;
                activity.startForegroundService(new Intent(activity, DownloadService.class));
                return unit;
            }
            case 2: {
                int defaultIndex = DownloadsActivity.DEFAULT_INDEX;
                Intent intent = activity.createIntent(download, "android.intent.action.VIEW");
                if (intent != null) {
                    try {
                        // If no activity can handle the VIEW intent, the ActivityNotFoundException
                        // is caught and a long toast is shown instead.
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(activity, "Kh\u00f4ng c\u00f3 \u1ee9ng d\u1ee5ng n\u00e0o m\u1edf \u0111\u01b0\u1ee3c lo\u1ea1i t\u1ec7p n\u00e0y. Th\u1eed c\u00e0i VLC ho\u1eb7c MX Player.", Toast.LENGTH_LONG).show();
                    }
                }
                return unit;
            }
            default: {
                int defaultIndex = DownloadsActivity.DEFAULT_INDEX;
                Intent intent = activity.createIntent(download, "android.intent.action.SEND");
                if (intent != null) {
                    // The SEND intent is wrapped in a chooser with a fixed title, so the user
                    // picks the target app.
                    activity.startActivity(Intent.createChooser(intent, "Chia s\u1ebb t\u1ec7p"));
                }
                return unit;
            }
        }
    }
}
