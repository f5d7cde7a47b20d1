// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key (obfuscated name Z2.d_2).
package Z2;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class d_2 implements CoroutineContext.Key<ContinuationInterceptor> {
    public static final d_2 e = new d_2();

    private d_2() {
    }
}
