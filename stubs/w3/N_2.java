// Stand-in for kotlinx.coroutines.flow.StateFlowImpl, a MutableStateFlow (obfuscated name w3.N_2); wraps the real one.
package w3;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Wraps a real kotlinx MutableStateFlow built from the initial value and forwards every call to
 * it; j sets the value outright when the expectation is null and otherwise uses compareAndSet.
 */
public class N_2<T> implements MutableStateFlow<T> {
    private final MutableStateFlow<T> d;

    public N_2(T initialValue) {
        this.d = StateFlowKt.MutableStateFlow(initialValue);
    }

    // updateState(expectedState, newState): a null expectation sets the value unconditionally.
    public boolean j(T expectedState, T newState) {
        if (expectedState == null) {
            d.setValue(newState);
            return true;
        }
        return d.compareAndSet(expectedState, newState);
    }

    @Override
    public T getValue() {
        return d.getValue();
    }

    @Override
    public void setValue(T value) {
        d.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return d.compareAndSet(expect, update);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return d.emit((T) value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        return d.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return d.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        d.resetReplayCache();
    }

    @Override
    public List<T> getReplayCache() {
        return d.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return d.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return d.toString();
    }
}
