// Stand-in for androidx.compose.ui.Alignment.Companion (obfuscated name X.c_2).
package X;

/**
 * Name-only markers, not the library's bias-based alignments.
 */
public final class c_2 {
    public static final h_2 e = new h_2("TopStart");
    public static final h_2 i = new h_2("Center");
    public static final h_2 m = new h_2("BottomEnd");
    public static final g n = new g("Top");
    public static final g o = new g("CenterVertically");

    private c_2() {
    }
}
