// Stand-in for androidx.compose.runtime.MutableState (obfuscated name L.Y_2).
package L;

public interface Y_2<T> extends Q0_2<T>, runtime.MutableState<T> {
    @Override
    void setValue(T value);
}
