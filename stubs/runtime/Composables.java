// Stand-in for androidx.compose.runtime.Composer.Companion (readable name runtime.Composables): the Empty slot marker.
package runtime;

public final class Composables {
    /** The same object as L.k_2.a. */
    public static final EmptyValue Empty = L.k_2.a;

    private Composables() {
    }
}
