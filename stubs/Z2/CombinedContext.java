// Stand-in for kotlin.coroutines.CombinedContext (readable name Z2.CombinedContext; element first, rest second).
package Z2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CombinedContext implements CoroutineContext {
    private final CoroutineContext context;

    public CombinedContext(CoroutineContext element, CoroutineContext rest) {
        // Built with rest.plus(element), which drops a same-key element of rest and moves an
        // interceptor last, while the library's constructor keeps both parts as given.
        this.context = rest.plus(element);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return context.minusKey(key);
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
