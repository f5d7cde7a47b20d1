// Stand-in for androidx.compose.runtime.DisposableEffectImpl (obfuscated name L.D_2): runs the effect when remembered, disposes it when forgotten.
package L;

import composestub.DisposableScope;
import composestub.Fn;
import composestub.RememberObserver;

public final class D_2 implements RememberObserver {
    private final Object effect;
    private Object onDispose;

    public D_2(Object effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = Fn.call(effect, DisposableScope.INSTANCE);
    }

    @Override
    public void onForgotten() {
        Object handle = onDispose;
        onDispose = null;
        if (handle instanceof Runnable) {
            ((Runnable) handle).run();
        } else if (handle instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<?>) handle).invoke();
        } else if (handle != null) {
            // DisposableEffectResult.dispose()
            try {
                handle.getClass().getMethod("dispose").invoke(handle);
            } catch (NoSuchMethodException e) {
                // a result without dispose has nothing to undo
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
