// Stand-in for androidx.work.impl.model.WorkSpec (obfuscated name K2.o_2).
package K2;

public final class o_2 {
    /** TAG */
    public static final String y = "WM-WorkSpec";
    /** intervalDuration, flexDuration */
    public long h;
    public long i;
    /** constraints */
    public B2.d_2 j;
}
