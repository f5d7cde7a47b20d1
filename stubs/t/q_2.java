// Stand-in for androidx.compose.foundation.layout.ColumnKt (obfuscated name t.q_2): columnMeasurePolicy with the default arrangement.
package t;

public final class q_2 {
    private q_2() {
    }

    public static r_2 a(L.o_2 composer) {
        return r_2.DEFAULT;
    }
}
