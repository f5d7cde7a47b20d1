// Stand-in for androidx.compose.foundation.layout.SizeKt (readable members).
package androidx.compose.foundation.layout;

public final class SizeKt {
    public static final FillElement FillWholeMaxWidth = c_2.a;

    private SizeKt() {
    }

    public static modifier.Modifier height(modifier.Modifier modifier, float height) {
        return c_2.b((X.p_2) modifier, height);
    }
}
