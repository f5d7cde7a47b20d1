// Stand-in for an androidx.compose.ui.text lambda constant (obfuscated name F0.h_2) used as a transform by the uncalled text.ListJoiner.
package F0;

public final class h_2 {
    public static final h_2 h = new h_2();

    private h_2() {
    }

    public Object b(Object element) {
        return String.valueOf(element);
    }
}
