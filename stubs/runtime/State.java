// Stand-in for androidx.compose.runtime.State (readable name runtime.State).
package runtime;

public interface State<T> {
    T getValue();
}
