package app.download.ui;

import app.download.DownloadTask;

import java.util.List;

import vn.garbero.DownloadsActivity;
import vn.garbero.MainActivity;

/**
 * Content of one lazy-list item, found by index: kind 0 a task card of the downloads list, any
 * other kind a row of the detected-media list.
 */
public final class ItemContentLambda implements i3.g {
    /**
     * Kind 0 expects host as DownloadsActivity and extra as the L.Y_2 holding the task picked for
     * removal; any other kind expects MainActivity and the sheet's i3.a_2 onDismiss.
     */
    public final int kind;
    public final List list;
    public final Object host;
    public final Object extra;

    public ItemContentLambda(List list, Object host, Object extra, int kind) {
        this.kind = kind;
        this.list = list;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scope, Object rawIndex, Object rawComposer, Object changed) {
        V2.n_2 unit = V2.n_2.a;
        L.T_2 empty = L.k_2.a;
        v.c_2 itemScope = (v.c_2) scope;
        int index = ((Integer) rawIndex).intValue();
        L.o_2 composer = (L.o_2) rawComposer;
        int flags = ((Integer) changed).intValue();
        int dirty = flags;
        if ((flags & 6) == 0) {
            dirty |= composer.g(itemScope) ? 4 : 2;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }
        if (composer.K(dirty & 1, (dirty & 0x93) != 0x92)) {
            switch (this.kind) {
                case 0: {
                    DownloadsActivity activity = (DownloadsActivity) this.host;
                    L.Y_2 selected = (L.Y_2) this.extra;
                    DownloadTask task = (DownloadTask) this.list.get(index);
                    composer.S(-1212604566);
                    boolean selectChanged = composer.g(selected) | composer.i(task);
                    Object onRemove = composer.H();
                    if (selectChanged || onRemove == empty) {
                        // The card's remove button picks the task; DownloadsActivity then asks
                        // before removing it.
                        onRemove = new SelectTaskAction(selected, task);
                        composer.c0(onRemove);
                    }
                    activity.DownloadActions(task, (i3.a_2) onRemove, composer, 0);
                    composer.p(false);
                    break;
                }
                default: {
                    MainActivity activity = (MainActivity) this.host;
                    i3.a_2 onDismiss = (i3.a_2) this.extra;
                    DetectedMedia item = (DetectedMedia) this.list.get(index);
                    composer.S(-1212590310);
                    boolean saveChanged = composer.i(activity) | composer.i(item) | composer.i(onDismiss);
                    Object onDownload = composer.H();
                    if (saveChanged || onDownload == empty) {
                        // Enqueues the row (or the chosen quality) and closes the sheet.
                        onDownload = new DownloadSaveAction(activity, item, onDismiss);
                        composer.c0(onDownload);
                    }
                    activity.renderTaskItem(item, (i3.c_2) onDownload, composer, 0);
                    composer.p(false);
                    break;
                }
            }
        } else {
            composer.N();
        }
        return unit;
    }
}
