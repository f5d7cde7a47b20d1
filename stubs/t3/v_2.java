// Stand-in for kotlinx.coroutines.BuildersKt (obfuscated name t3.v_2).
package t3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Fills the default context and start from mask bits 0 and 1, launches through kotlinx BuildersKt,
 * and wraps the returned Job in c0_2.
 */
public final class v_2 {
    // launch$default: mask bit 0 = default context, bit 1 = default start.
    public static c0_2 t(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return new c0_2(BuildersKt.launch(scope, context, start, block));
    }
}
