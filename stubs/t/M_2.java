// Stand-in for androidx.compose.foundation.layout.RowKt (obfuscated name t.M_2): rowMeasurePolicy.
package t;

public final class M_2 {
    private M_2() {
    }

    public static N_2 a(b_2 horizontalArrangement, X.g verticalAlignment, L.o_2 composer, int changed) {
        return new N_2(horizontalArrangement, verticalAlignment);
    }
}
