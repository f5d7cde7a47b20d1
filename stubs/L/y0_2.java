// Stand-in for an androidx.compose.runtime interface (obfuscated name L.y0_2) implemented by the empty refs.BaseRef.
package L;

public interface y0_2 {
}
