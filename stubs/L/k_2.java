// Stand-in for androidx.compose.runtime.Composer.Companion (obfuscated name L.k_2): the Empty slot marker.
package L;

public final class k_2 {
    public static final T_2 a = new T_2();

    private k_2() {
    }
}
