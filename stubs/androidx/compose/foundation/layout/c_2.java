// Stand-in for androidx.compose.foundation.layout.SizeKt (obfuscated name c_2).
package androidx.compose.foundation.layout;

public final class c_2 {
    /** FillWholeMaxWidth */
    public static final FillElement a = new FillElement("fillMaxWidth");
    /** FillWholeMaxSize */
    public static final FillElement b = new FillElement("fillMaxSize");

    private c_2() {
    }

    /** height(dp) */
    public static X.p_2 b(X.p_2 modifier, float height) {
        return composestub.Mod.with(modifier, "height", height);
    }
}
