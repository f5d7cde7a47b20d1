// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableIntState (obfuscated name L.d0_2).
package L;

public final class d0_2 implements runtime.MutableIntState {
    /**
     * A plain volatile field, unlike the library's snapshot state: a write only assigns it.
     */
    private volatile int value;

    public d0_2(int value) {
        this.value = value;
    }

    /** getIntValue */
    public int g() {
        return value;
    }

    /** setIntValue */
    public void h(int value) {
        this.value = value;
    }

    @Override
    public int getIntValue() {
        return value;
    }

    @Override
    public void setIntValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "MutableIntState(value=" + value + ")";
    }
}
