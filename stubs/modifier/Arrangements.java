// Stand-in for androidx.compose.ui.Alignment.Companion's vertical members (readable name modifier.Arrangements).
package modifier;

public final class Arrangements {
    public static final VerticalAlignment centerVertically = X.c_2.o;

    private Arrangements() {
    }
}
