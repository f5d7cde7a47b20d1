// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (obfuscated name L.k0_2).
package L;

public interface k0_2 extends runtime.CompositionLocalMap {
}
