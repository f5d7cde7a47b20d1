// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (readable name state.ObservableList).
package state;

import java.util.List;

public interface ObservableList<E> extends List<E> {
}
