// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (obfuscated name t.N_2).
package t;

/**
 * Holds settings only; measures nothing, unlike Compose.
 */
public final class N_2 extends s0.H_2 implements layout.RowMeasurePolicy {
    public final b_2 arrangement;
    public final Object alignment;

    N_2(b_2 arrangement, Object alignment) {
        super("Row");
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
