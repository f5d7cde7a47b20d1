/*
 * Changes a captured L.Y_2 when invoked: kind 0 flips its Boolean and any other kind sets it to
 * null.
 */
package app.download.ui;

import vn.garbero.DownloadsActivity;

public final class ToggleAction implements i3.a_2 {
    public final int kind;
    public final L.Y_2 flag;
    public ToggleAction(L.Y_2 state, int kind) { this.kind = kind; this.flag = state; }
    
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                int targetScreen = DownloadsActivity.DEFAULT_INDEX;
                // The value must already be a Boolean, because null throws NullPointerException on
                // unboxing; kind 0 therefore fails after the default branch has reset the value.
                this.flag.setValue(!(Boolean) this.flag.getValue());
                return V2.n_2.a;
            }
            default: {
                int selectedIndex = DownloadsActivity.DEFAULT_INDEX;
                this.flag.setValue(null);
                return V2.n_2.a;
            }
        }
    }
}
