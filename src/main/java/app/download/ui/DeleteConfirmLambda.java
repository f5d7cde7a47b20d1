package app.download.ui;

import I.N1;

import app.download.DownloadTask;

import vn.garbero.DownloadsActivity;

/**
 * Confirm button of the delete dialog: a text button whose click removes the task, deletes its
 * files when the dialog's switch is on, and closes the dialog (DeleteTaskAction).
 */
public final class DeleteConfirmLambda implements i3.e_2 {
    public final DownloadsActivity activity;
    public final DownloadTask item;
    public final i3.a_2 onDismiss;
    public final L.Y_2 deleteFiles;

    public DeleteConfirmLambda(DownloadsActivity activity, DownloadTask item, i3.a_2 onDismiss, L.Y_2 deleteFiles) {
        this.activity = activity;
        this.item = item;
        this.onDismiss = onDismiss;
        this.deleteFiles = deleteFiles;
    }

    @Override
    public final Object g(Object rawComposer, Object changed) {
        L.o_2 c = (L.o_2) rawComposer;
        int flags = (Integer) changed;
        if (c.K(flags & 1, (flags & 3) != 2)) {
            boolean actionChanged = c.i(activity) | c.i(item) | c.i(onDismiss) | c.i(deleteFiles);
            Object confirm = c.H();
            if (actionChanged || confirm == L.k_2.a) {
                confirm = new DeleteTaskAction(activity, item, onDismiss, deleteFiles);
                c.c0(confirm);
            }
            N1.h((i3.a_2) confirm, null, false, null, null, null, DownloadNotifications.composableLambda10, c, 805306368, 510);
        } else {
            c.N();
        }
        return V2.n_2.a;
    }
}
