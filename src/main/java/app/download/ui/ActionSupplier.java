/*
 * Deferred call that passes the captured variant to the captured one-argument action when a()
 * runs. Both kind branches do the same thing, so kind does not change the result.
 */
package app.download.ui;

import app.download.Variant;

public final class ActionSupplier implements i3.a_2 {
    public final int kind;
    public final i3.c_2 download;
    public final Variant variant;

    public ActionSupplier(i3.c_2 download, Variant variant, int kind) {
        this.kind = kind;
        this.download = download;
        this.variant = variant;
    }

    @Override
    public final Object a() {
        V2.n_2 unit = V2.n_2.a;
        switch (kind) {
            case 0:
                download.b(variant);
                return unit;
            default:
                download.b(variant);
                return unit;
        }
    }
}
