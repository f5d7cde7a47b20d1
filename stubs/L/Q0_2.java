// Stand-in for androidx.compose.runtime.State (obfuscated name L.Q0_2).
package L;

public interface Q0_2<T> extends runtime.State<T> {
    @Override
    T getValue();
}
