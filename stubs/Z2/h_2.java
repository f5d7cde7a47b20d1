// Stand-in for kotlin.coroutines.CoroutineContext (obfuscated name Z2.h_2); wraps the real context.
package Z2;

import kotlin.coroutines.CoroutineContext;

public final class h_2 {
    public final CoroutineContext context;

    public h_2(CoroutineContext context) {
        this.context = context;
    }

    // get(key): only the Job key is known here.
    public f_2 g(g key) {
        if (key == t3.q_2.f) {
            kotlinx.coroutines.Job job = context.get(kotlinx.coroutines.Job.Key);
            return job == null ? null : new t3.c0_2(job);
        }
        return null;
    }
}
