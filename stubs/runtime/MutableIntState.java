// Stand-in for androidx.compose.runtime.MutableIntState (readable name runtime.MutableIntState).
package runtime;

public interface MutableIntState {
    int getIntValue();

    void setIntValue(int value);
}
