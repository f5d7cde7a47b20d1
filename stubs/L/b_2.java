// Stand-in for androidx.compose.runtime helpers merged by R8 (obfuscated name L.b_2): mutableStateOf, rememberUpdatedState, LaunchedEffect, Updater.set, updateChangedFlags.
package L;

import composestub.ComposeHost;

public final class b_2 {
    private b_2() {
    }

    /** mutableStateOf */
    public static <T> g0_2<T> o(T value) {
        return new g0_2<>(value);
    }

    /** rememberUpdatedState: one remembered state, set to the newest value on every pass. */
    @SuppressWarnings("unchecked")
    public static Y_2 r(Object value, o_2 composer) {
        Object state = composer.H();
        if (state == k_2.a) {
            state = new g0_2<>(value);
            composer.c0(state);
        }
        ((g0_2<Object>) state).setValue(value);
        return (Y_2) state;
    }

    /** LaunchedEffect(key, block): a new effect when the key changes; it is queued on the host, not run here. */
    public static void e(o_2 composer, Object block, Object key) {
        boolean changed = composer.g(key);
        Object effect = composer.H();
        if (changed || effect == k_2.a) {
            composer.c0(new ComposeHost.Effect(composer.host(), block));
        }
    }

    /** Updater.set(value, setter) */
    public static void s(o_2 composer, Object setter, Object value) {
        composer.apply(setter, value);
    }

    /** updateChangedFlags */
    public static int v(int flags) {
        return flags;
    }
}
