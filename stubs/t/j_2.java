// Stand-in for androidx.compose.foundation.layout.Arrangement (obfuscated name t.j_2).
package t;

public final class j_2 {
    public static final b_2 a = new b_2("Start");
    public static final b_2 b = new b_2("End");
    public static final b_2 f = new b_2("SpaceEvenly");

    private j_2() {
    }
}
