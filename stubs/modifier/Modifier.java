// Stand-in for androidx.compose.ui.Modifier (readable name modifier.Modifier).
package modifier;

public interface Modifier {
}
