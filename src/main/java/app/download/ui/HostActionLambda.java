/*
 * Wraps a row-drawing call of a host activity as a two-argument composable callback. Kind 0 casts
 * the host to DownloadsActivity and the item to DownloadTask, then calls downloadRow. Any other
 * kind casts them to MainActivity and DetectedMedia, then calls renderTaskItem. Both return the
 * shared unit value.
 */
package app.download.ui;

import app.download.DownloadTask;

import vn.garbero.DownloadsActivity;
import vn.garbero.MainActivity;

/** Composable row callback that re-invokes a row of {@code DownloadsActivity} or {@code MainActivity}. */
public final class HostActionLambda implements i3.e_2 {
    public final int kind;
    public final c.m_2 host; // DownloadsActivity (kind == 0), otherwise MainActivity
    public final Object item;
    public final V2.c_2 handler;

    public HostActionLambda(c.m_2 host, Object item, V2.c_2 handler, int flags, int kind) {
        this.kind = kind;
        this.host = host;
        this.item = item;
        this.handler = handler;
    }

    @Override
    public final Object g(Object rawComposer, Object changed) {
        int kind = this.kind;
        V2.n_2 unit = V2.n_2.a;
        V2.c_2 handler = this.handler;
        Object item = this.item;
        c.m_2 host = this.host;
        switch (kind) {
            case 0: {
                // download row callback
                DownloadsActivity activity = (DownloadsActivity) host;
                DownloadTask download = (DownloadTask) item;
                i3.a_2 action = (i3.a_2) handler;
                L.o_2 composer = (L.o_2) rawComposer;
                ((Integer) changed).getClass();
                int defaultIndex = DownloadsActivity.DEFAULT_INDEX;
                // The changed value is only cast and dereferenced, not forwarded; downloadRow
                // receives L.b_2.v(9) instead.
                activity.downloadRow(download, action, composer, L.b_2.v(9));
                return unit;
            }
            default: {
                // detected media row callback
                MainActivity activity = (MainActivity) host;
                DetectedMedia media = (DetectedMedia) item;
                i3.c_2 action = (i3.c_2) handler;
                L.o_2 composer = (L.o_2) rawComposer;
                ((Integer) changed).getClass();
                int noFlags = MainActivity.NO_FLAGS;
                // The same holds here, with L.b_2.v(1) passed to renderTaskItem.
                activity.renderTaskItem(media, action, composer, L.b_2.v(1));
                return unit;
            }
        }
    }
}
