/*
 * Adapts DownloadsActivity.DownloadItem to the two-argument i3.e_2 shape, forwarding the captured
 * task and action with the composer passed as the first argument.
 */
package app.download.ui;

import app.download.DownloadTask;

import vn.garbero.DownloadsActivity;

public final class DownloadContentLambda implements i3.e_2 {
    public final DownloadsActivity activity;
    public final DownloadTask item;
    public final i3.a_2 onAction;
    public final int flags;

    public DownloadContentLambda(DownloadsActivity activity, DownloadTask item, i3.a_2 onAction, int flags) {
        this.activity = activity;
        this.item = item;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object g(Object anyObject0, Object anyObject1) {
        L.o_2 childComposer = (L.o_2) anyObject0;
        ((Integer) anyObject1).intValue();
        int classInit = DownloadsActivity.DEFAULT_INDEX;
        // Bit 0 is forced on before L.b_2.v converts the flags, so flags 6 is passed as 7.
        activity.DownloadItem(item, onAction, childComposer, L.b_2.v(flags | 1));
        return V2.n_2.a;
    }
}
