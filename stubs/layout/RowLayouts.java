// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy (readable name layout.RowLayouts).
package layout;

public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowMeasurePolicy Row(LayoutArrangement arrangement, modifier.VerticalAlignment alignment,
            runtime.Composer composer, int changed) {
        return t.M_2.a((t.b_2) arrangement, (X.g) alignment, (L.o_2) composer, changed);
    }
}
