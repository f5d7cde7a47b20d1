// Stand-in for androidx.compose.runtime.snapshots.StateListIterator (readable name state.StateListIterator).
package state;

import java.util.ListIterator;

public interface StateListIterator<E> extends ListIterator<E> {
}
