// Stand-in for androidx.lifecycle.LifecycleCoroutineScope (obfuscated name androidx.lifecycle.q_2): wraps the real scope.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

public final class q_2 implements t3.t_2 {
    public final LifecycleCoroutineScope real;

    public q_2(LifecycleCoroutineScope real) {
        this.real = real;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return real.getCoroutineContext();
    }
}
