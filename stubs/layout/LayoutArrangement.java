// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal/Vertical (readable name layout.LayoutArrangement).
package layout;

public interface LayoutArrangement {
}
