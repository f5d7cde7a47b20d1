// Stand-in helper for kotlin coroutines: adapts real Continuation / CoroutineScope objects to the obfuscated names Z2.c_2 / t3.t_2.
package b3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class Ad {
    private Ad() {
    }

    public static Object cont(Object c) {
        if (c instanceof Continuation && !(c instanceof Z2.c_2)) {
            return new ContAdapter((Continuation) c);
        }
        return c;
    }

    public static Object scope(Object s) {
        if (s instanceof CoroutineScope && !(s instanceof t3.t_2)) {
            return new ScopeAdapter((CoroutineScope) s);
        }
        return s;
    }

    static final class ContAdapter implements Z2.c_2<Object> {
        private final Continuation<Object> delegate;

        ContAdapter(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }

    static final class ScopeAdapter implements t3.t_2 {
        private final CoroutineScope delegate;

        ScopeAdapter(CoroutineScope delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return delegate.getCoroutineContext();
        }
    }
}
