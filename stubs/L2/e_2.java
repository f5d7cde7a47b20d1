// Stand-in for androidx.work.impl.utils.NetworkRequestCompat (obfuscated name L2.e_2).
package L2;

public final class e_2 extends triggers.TriggerSet {
    public static final Object b = DEFAULT;

    public e_2(Object networkRequest) {
        super(networkRequest);
    }
}
