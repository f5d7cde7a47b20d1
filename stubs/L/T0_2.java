// Stand-in for androidx.compose.runtime.ValueHolder (obfuscated name L.T0_2); only type-checked by dead code.
package L;

public interface T0_2 {
}
