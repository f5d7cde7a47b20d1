// Stand-in for androidx.work.impl.utils.NetworkRequestCompat (readable name triggers.TriggerSet).
package triggers;

public class TriggerSet {
    /** NetworkRequestCompat.TAG */
    public static final Object DEFAULT = "WM-NetworkRequestCompat";
    /** the platform NetworkRequest, or null */
    public final Object networkRequest;

    public TriggerSet(Object networkRequest) {
        this.networkRequest = networkRequest;
    }
}
