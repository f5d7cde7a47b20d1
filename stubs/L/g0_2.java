// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableState (obfuscated name L.g0_2): a value read by each composition pass.
package L;

public final class g0_2<T> implements Y_2<T>, runtime.SnapshotValueState<T> {
    private volatile T value;

    public g0_2(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
