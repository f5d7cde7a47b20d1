/*
 * Writes its input into the captured L.Y_2. Kind 0 stores a boxed Boolean, and any other kind
 * stores a String after j3.j_2.e checks it. Both return V2.n_2.a.
 */
package app.download.ui;

import vn.garbero.DownloadsActivity;
import vn.garbero.MainActivity;

public final class SetValueAction implements i3.c_2 {
    public final int kind;
    public final L.Y_2 flag;
    public SetValueAction(L.Y_2 state, int kind) { this.kind = kind; this.flag = state; }
    
    @Override
    public final Object b(Object anyObject) {
        switch (this.kind) {
            case 0: {
                // Kind 0 throws ClassCastException if the input is not a Boolean.
                boolean checked = ((Boolean) anyObject).booleanValue();
                int targetScreen = DownloadsActivity.DEFAULT_INDEX;
                Boolean val = Boolean.valueOf(checked);
                this.flag.setValue(val);
                return V2.n_2.a;
            }
            default: {
                String val = (String) anyObject;
                int selectedIndex = MainActivity.NO_FLAGS;
                j3.j_2.e(val, "it");
                this.flag.setValue(val);
                return V2.n_2.a;
            }
        }
    }
}
