// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (readable name layout.ColumnLayouts).
package layout;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnMeasurePolicy rememberColumnMeasure(runtime.Composer composer) {
        // Fixed default policy, while Compose's depends on arrangement and alignment.
        return t.r_2.DEFAULT;
    }
}
