// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (obfuscated name t.r_2).
package t;

public final class r_2 extends s0.H_2 implements layout.ColumnMeasurePolicy {
    public static final r_2 DEFAULT = new r_2();

    private r_2() {
        super("Column");
    }
}
