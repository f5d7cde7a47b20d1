/*
 * Composable content for a count badge. Kind 0 draws a badge only when count is above zero and
 * uses a kind 1 instance as the badge content; kind 1 draws the count as text. Both branches test
 * composer.K on the flag bits before emitting anything and call composer.N otherwise.
 */
package app.download.ui;

import I.I2_2;

public final class BadgeContent implements i3.f_2 {
    public final int kind;
    public final int count;

    public BadgeContent(int count, int kind) {
        this.kind = kind;
        this.count = count;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        V2.n_2 unit = V2.n_2.a;
        switch (kind) {
            case 0:
                {
                    L.o_2 composer = (L.o_2) obj2;
                    int i = (Integer) obj3;
                    // (i & 17) != 16 is false only when bit 4 is set and bit 0 is clear: i = 16
                    // gives false, while i = 0 or i = 17 gives true.
                    if (composer.K(i & 1, (i & 17) != 16)) {
                        if (count > 0) {
                            // Each branch makes exactly one S call, with its own key, because the
                            // single p(false) after the if/else runs whichever branch was taken.
                            composer.S(-1682974391);
                            I.y_2.a(null, 0L, 0L, T.j_2.d(-1690157997, new BadgeContent(count, 1), composer),
                                    composer, 3072);
                        } else {
                            composer.S(-657058249);
                        }
                        composer.p(false);
                    } else {
                        composer.N();
                    }
                    return unit;
                }
            default:
                {
                    L.o_2 composer = (L.o_2) obj2;
                    int i = (Integer) obj3;
                    if (composer.K(i & 1, (i & 17) != 16)) {
                        I2_2.b(String.valueOf(count), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                0, 0, 131070);
                    } else {
                        composer.N();
                    }
                    return unit;
                }
        }
    }
}
