// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (obfuscated name w3.z_2); a read-only view of a w3.N_2.
package w3;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Unlike kotlinx's ReadonlyStateFlow, this is not a FusibleFlow, so buffer and flowOn don't fuse
 * with it.
 */
public class z_2<T> implements StateFlow<T> {
    public final N_2<T> e;

    public z_2(N_2<T> flow) {
        this.e = flow;
    }

    @Override
    public T getValue() {
        return e.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return e.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return e.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return e.toString();
    }
}
