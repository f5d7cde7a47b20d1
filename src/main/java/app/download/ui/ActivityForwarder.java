/*
 * Adapts a two-argument callback into a call on MainActivity.renderOverlays. The activity, index
 * and flag word are fixed at construction, and the composer passed in at call time is forwarded
 * along with them.
 */
package app.download.ui;

import vn.garbero.MainActivity;

/**
 * Lambda Compose chuyển tiếp sang {@code MainActivity.renderOverlays(int, composer, int)}.
 */
public final class ActivityForwarder implements i3.e_2 {

    public final MainActivity activity;
    public final int index;
    public final int flags;

    public ActivityForwarder(MainActivity activity, int index, int flags) {
        this.activity = activity;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        L.o_2 composer = (L.o_2) p1;
        ((Integer) p2).intValue();
        int updated = MainActivity.NO_FLAGS;
        // Bit 0 is always forced on before L.b_2.v, so flags 4 becomes 5 and flags 1 stays 1.
        int combined = L.b_2.v(flags | 1);
        activity.renderOverlays(index, composer, combined);
        return V2.n_2.a;
    }
}
