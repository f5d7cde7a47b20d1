// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance (obfuscated name a_2), the BoxScope receiver.
package androidx.compose.foundation.layout;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    /** Modifier.align(alignment) */
    public X.p_2 a(X.p_2 modifier, X.h_2 alignment) {
        return composestub.Mod.with(modifier, "align", alignment);
    }
}
