// Stand-in for the iterator of kotlin.sequences.GeneratorSequence (obfuscated name R.c_2).
package R;

import java.util.Iterator;

public final class c_2 implements Iterator {
    private final Iterator iterator;

    public c_2(g3.i_2 sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
