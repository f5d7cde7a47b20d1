// Stand-in for androidx.compose.ui.ComposedModifierKt (obfuscated name X.a_2): composed { } and materializeModifier.
package X;

public final class a_2 {
    private a_2() {
    }

    /** composed(factory) */
    public static p_2 a(p_2 modifier, Object factory) {
        return composestub.Mod.with(modifier, "composed", factory);
    }

    /** materializeModifier: composed elements are kept as they are. */
    public static p_2 c(L.o_2 composer, p_2 modifier) {
        return modifier;
    }
}
