// Stand-in for androidx.compose.ui.graphics.Color.Companion (obfuscated name e0.o_2): Color.Black as a packed sRGB value.
package e0;

public final class o_2 {
    public static final long b = 0xFF000000L << 32;

    private o_2() {
    }
}
