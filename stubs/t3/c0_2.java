// Stand-in for a kotlinx.coroutines Job returned by launch (obfuscated name t3.c0_2); wraps the real Job.
package t3;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class c0_2 implements W_2 {
    // JobSupport's parent-handle updater; only a compile-time shape here.
    public static final AtomicReferenceFieldUpdater<Object, Object> f = null;

    public final kotlinx.coroutines.Job job;

    public c0_2(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    // cancel(cause)
    public void c(CancellationException cause) {
        job.cancel(cause);
    }

    @Override
    public G x(kotlin.jvm.functions.Function1 handler) {
        return new G(job.invokeOnCompletion(handler));
    }

    @Override
    public Z2.g getKey() {
        return q_2.f;
    }

    @Override
    public String toString() {
        return job.toString();
    }
}
