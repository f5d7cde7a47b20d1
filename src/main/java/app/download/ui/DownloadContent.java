/*
 * Builds one of two composable bodies from a single stored integer. Selector 0 hands a
 * BadgeContent built from the value to I.y_2.b, and any other selector passes a text label built
 * from the value to I2_2.b.
 */
package app.download.ui;

import I.I2_2;
import app.flow.StringFormatter;

import vn.garbero.MainActivity;

/**
 * Lambda Compose dùng một giá trị số nguyên.
 *
 * <p>selector <b>0</b> — bọc nội dung {@link BadgeContent}.</p>
 * <p>còn lại — nhãn "Tải video (n)".</p>
 */
public final class DownloadContent implements i3.e_2 {

    public final int selector;
    public final int value;

    /**
     * Arguments arrive as value then selector, the reverse of the field order, so a caller passing
     * (count, 0) gets the badge branch.
     */
    public DownloadContent(int value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (selector) {
            case 0: {
                L.o_2 composer = (L.o_2) p1;
                int changed = ((Integer) p2).intValue();
                int mainFlags = MainActivity.NO_FLAGS;
                // K receives bit 0 of changed and whether its low two bits differ from 2; for
                // changed 2 the second test is false, and N runs in place of the body when K
                // returns false.
                if (composer.K(changed & 1, (changed & 3) != 2)) {
                    I.y_2.b(390, composer, T.j_2.d(766962955, new app.download.ui.BadgeContent(value, 0), composer), null);
                } else {
                    composer.N();
                }
                return V2.n_2.a;
            }
            default: {
                L.o_2 composer = (L.o_2) p1;
                int changed2 = ((Integer) p2).intValue();
                int mainFlags = MainActivity.NO_FLAGS;
                if (composer.K(changed2 & 1, (changed2 & 3) != 2)) {
                    // The value is placed between the literal prefix and the closing parenthesis,
                    // and every other argument to I2_2.b is left at zero, null or false.
                    I2_2.b(StringFormatter.format(value, "Tải video (", ")"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return V2.n_2.a;
            }
        }
    }
}
