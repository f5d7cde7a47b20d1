/*
 * Routes a composer call to one of three activity render methods, picked by selector. The stored
 * target and payload are cast to the types that method needs. Each branch forces bit 0 of the
 * stored flags, passes the result through L.b_2.v, and returns V2.n_2.a.
 */
package app.download.ui;

import vn.garbero.MainActivity;
import vn.garbero.SettingsActivity;

/**
 * Lambda Compose chuyển tiếp sang hàm composable của activity:
 * <ul>
 *   <li>selector <b>0</b> — {@code MainActivity.renderBottomSheet(PendingFile, composer, int)}</li>
 *   <li>selector <b>1</b> — {@code MainActivity.renderMenu(i3.a_2, composer, int)}</li>
 *   <li>còn lại — {@code SettingsActivity.SectionTitle(String, composer, int)}</li>
 * </ul>
 */
public final class ForwardingContent implements i3.e_2 {

    public final int selector;
    /**
     * Typed as the shared c.m_2 so one class can hold either activity; selectors 0 and 1 need a
     * MainActivity, and any other selector needs a SettingsActivity.
     */
    public final c.m_2 target;
    /**
     * Its runtime type must match the selector: a PendingFile for 0, an i3.a_2 for 1, and a String
     * otherwise, or the cast throws ClassCastException.
     */
    public final Object payload;
    public final int flags;

    public ForwardingContent(c.m_2 target, Object payload, int flags, int selector) {
        this.selector = selector;
        this.target = target;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (selector) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                PendingFile pendingFile = (PendingFile) payload;
                L.o_2 composer = (L.o_2) p1;
                ((Integer) p2).intValue();
                int mainFlags = MainActivity.NO_FLAGS;
                // flags 2 becomes 3 here before it reaches L.b_2.v, and flags 3 stays 3.
                activity.renderBottomSheet(pendingFile, composer, L.b_2.v(flags | 1));
                return V2.n_2.a;
            }
            case 1: {
                MainActivity activity = (MainActivity) target;
                i3.a_2 onDismiss = (i3.a_2) payload;
                L.o_2 composer = (L.o_2) p1;
                ((Integer) p2).intValue();
                int mainFlags = MainActivity.NO_FLAGS;
                activity.renderMenu(onDismiss, composer, L.b_2.v(flags | 1));
                return V2.n_2.a;
            }
            default: {
                SettingsActivity activity = (SettingsActivity) target;
                String title = (String) payload;
                L.o_2 composer = (L.o_2) p1;
                ((Integer) p2).intValue();
                int settingsFlags = SettingsActivity.NO_FLAGS;
                activity.SectionTitle(title, composer, L.b_2.v(flags | 1));
                return V2.n_2.a;
            }
        }
    }
}
