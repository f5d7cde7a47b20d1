// Stand-in for androidx.compose.ui.Alignment.Vertical (readable name modifier.VerticalAlignment).
package modifier;

public interface VerticalAlignment {
}
