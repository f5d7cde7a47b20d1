// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (obfuscated name V.r_2): a thread-safe list read by each composition pass.
package V;

import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class r_2 extends CopyOnWriteArrayList<Object> implements state.ObservableList<Object> {
    @Override
    public v_2 iterator() {
        return new v_2(super.listIterator());
    }

    @Override
    public v_2 listIterator() {
        return new v_2(super.listIterator());
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new v_2(super.listIterator(index));
    }
}
