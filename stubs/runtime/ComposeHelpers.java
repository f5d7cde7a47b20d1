// Stand-in for androidx.compose.runtime helpers (readable name runtime.ComposeHelpers): mutableStateOf, Updater.set, rememberCoroutineScope.
package runtime;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static <T> L.g0_2<T> mutableStateOf(T value) {
        return new L.g0_2<>(value);
    }

    public static void set(Composer composer, Object setter, Object value) {
        composer.apply(setter, value);
    }

    /** The body of rememberCoroutineScope: a scope on the main dispatcher, cancelled when the composition forgets it. */
    public static composestub.CompositionScope createCoroutineScope(Composer composer) {
        return new composestub.CompositionScope();
    }
}
