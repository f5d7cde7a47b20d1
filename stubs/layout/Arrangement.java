// Stand-in for androidx.compose.foundation.layout.Arrangement (readable name layout.Arrangement).
package layout;

public final class Arrangement {
    /** Start / Top */
    public static final LayoutArrangement a = t.j_2.a;

    private Arrangement() {
    }
}
