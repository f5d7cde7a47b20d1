// Stand-in for kotlin.sequences.GeneratorSequence (obfuscated name g3.i_2); Java cannot pick SequencesKt.generateSequence(Function0, Function1), so the few lines are here.
package g3;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class i_2 implements Sequence {
    private final Function0 getInitialValue;
    private final Function1 getNextValue;

    public i_2(Function0 getInitialValue, Function1 getNextValue) {
        this.getInitialValue = getInitialValue;
        this.getNextValue = getNextValue;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private Object nextItem;
            // -2 not started, -1 not computed, 0 done, 1 ready
            private int nextState = -2;

            private void calcNext() {
                nextItem = nextState == -2 ? getInitialValue.invoke() : getNextValue.invoke(nextItem);
                nextState = nextItem == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                if (nextState < 0) {
                    calcNext();
                }
                return nextState == 1;
            }

            @Override
            public Object next() {
                if (nextState < 0) {
                    calcNext();
                }
                if (nextState == 0) {
                    throw new NoSuchElementException();
                }
                Object result = nextItem;
                nextState = -1;
                return result;
            }
        };
    }
}
