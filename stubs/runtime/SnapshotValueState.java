// Stand-in for androidx.compose.runtime.SnapshotMutableState (readable name runtime.SnapshotValueState).
package runtime;

public interface SnapshotValueState<T> extends MutableState<T> {
}
