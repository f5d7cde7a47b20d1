// Stand-in for androidx.compose.runtime.CompositionLocal (obfuscated name L.n0_2); only type-checked by dead code.
package L;

public interface n0_2 {
}
