// Stand-in for androidx.compose.foundation.layout.PaddingKt (readable members).
package androidx.compose.foundation.layout;

public final class PaddingKt {
    private PaddingKt() {
    }

    public static modifier.Modifier padding(modifier.Modifier modifier, layout.PaddingValues padding) {
        return composestub.Mod.with(modifier, "padding", padding);
    }

    public static modifier.Modifier padding(modifier.Modifier modifier, float horizontal, float vertical) {
        return b_2.f((X.p_2) modifier, horizontal, vertical);
    }
}
