// Stand-in for the scope of androidx.compose.runtime.rememberCoroutineScope: main dispatcher, cancelled when forgotten.
package composestub;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class CompositionScope implements CoroutineScope, RememberObserver {
    /**
     * Unlike rememberCoroutineScope, which uses the composition's effect context, this stub always
     * runs on Dispatchers.Main.
     */
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        JobKt.cancel(context, null);
    }
}
