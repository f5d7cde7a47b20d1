// Stand-in for androidx.compose.runtime.snapshots.StateListIterator (obfuscated name V.v_2): iterates a snapshot of the list.
package V;

import java.util.ListIterator;

public final class v_2 implements state.StateListIterator<Object> {
    private final ListIterator<Object> it;

    v_2(ListIterator<Object> it) {
        this.it = it;
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Object next() {
        return it.next();
    }

    @Override
    public boolean hasPrevious() {
        return it.hasPrevious();
    }

    @Override
    public Object previous() {
        return it.previous();
    }

    @Override
    public int nextIndex() {
        return it.nextIndex();
    }

    @Override
    public int previousIndex() {
        return it.previousIndex();
    }

    /**
     * The wrapped CopyOnWriteArrayList iterator throws UnsupportedOperationException for remove,
     * set and add, while the library's iterator changes the list.
     */
    @Override
    public void remove() {
        it.remove();
    }

    @Override
    public void set(Object o) {
        it.set(o);
    }

    @Override
    public void add(Object o) {
        it.add(o);
    }
}
