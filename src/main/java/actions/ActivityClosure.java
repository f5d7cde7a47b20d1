package actions;

import vn.garbero.DownloadsActivity;

/** Zero-argument action bound to an activity; kind 2 is the back arrow of the downloads screen. */
public final class ActivityClosure implements i3.a_2 {
    public final int kind;
    public final Object owner;

    public ActivityClosure(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        ((DownloadsActivity) owner).finish();
        return V2.n_2.a;
    }
}
