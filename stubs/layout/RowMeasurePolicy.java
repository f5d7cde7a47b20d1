// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (readable name layout.RowMeasurePolicy).
package layout;

public interface RowMeasurePolicy {
}
