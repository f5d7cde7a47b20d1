// Stand-in for androidx.compose.foundation.layout.PaddingKt (obfuscated name b_2).
package androidx.compose.foundation.layout;

import composestub.Mod;

public final class b_2 {
    private b_2() {
    }

    /** padding(PaddingValues) */
    public static X.p_2 d(X.p_2 modifier, t.I_2 padding) {
        return Mod.with(modifier, "padding", padding);
    }

    /** padding(all) */
    public static X.p_2 e(X.p_2 modifier, float all) {
        return Mod.with(modifier, "padding", all);
    }

    /** padding(horizontal, vertical) */
    public static X.p_2 f(X.p_2 modifier, float horizontal, float vertical) {
        // Negative values are recorded here as they are, whereas Compose's padding rejects
        // negative padding with an IllegalArgumentException.
        return Mod.with(modifier, "padding", horizontal + "," + vertical);
    }

    /** padding$default(horizontal, vertical): mask bit 0 = horizontal default, bit 1 = vertical default. */
    public static X.p_2 g(X.p_2 modifier, float horizontal, float vertical, int mask) {
        if ((mask & 1) != 0) horizontal = 0;
        if ((mask & 2) != 0) vertical = 0;
        return f(modifier, horizontal, vertical);
    }

    /** padding$default(start, top, end, bottom): mask bits 0..3 = default (0). */
    public static X.p_2 h(X.p_2 modifier, float start, float top, float end, float bottom, int mask) {
        if ((mask & 1) != 0) start = 0;
        if ((mask & 2) != 0) top = 0;
        if ((mask & 4) != 0) end = 0;
        if ((mask & 8) != 0) bottom = 0;
        return Mod.with(modifier, "padding", start + "," + top + "," + end + "," + bottom);
    }
}
