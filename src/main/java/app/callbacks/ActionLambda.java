package app.callbacks;

import app.download.DownloadTask;
import app.download.ui.DownloadNotifications;
import app.download.ui.DownloadStateMapper;

import vn.garbero.DownloadsActivity;

/**
 * Zero-argument lambdas of the download card. Kind 3 is the progress bar's value lambda and returns
 * the captured fraction; the (activity, task) constructor builds the card's pause action.
 */
public final class ActionLambda implements i3.a_2 {
    public final int kind;
    public final Object value;
    public final DownloadTask task;

    public ActionLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.task = null;
    }

    public ActionLambda(DownloadsActivity activity, DownloadTask task) {
        this.kind = 0;
        this.value = activity;
        this.task = task;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 3:
                return value;
            default:
                // Pausing only writes PAUSED into the repository; the download service sees the
                // status change and stops the task's job.
                DownloadNotifications.getApp().getRepository().updateTask(task.taskId, true, new DownloadStateMapper(2));
                return V2.n_2.a;
        }
    }
}
