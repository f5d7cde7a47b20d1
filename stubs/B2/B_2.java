// Stand-in for androidx.work.Logger (obfuscated name B2.B_2).
package B2;

import android.util.Log;

public final class B_2 {
    private static final B_2 INSTANCE = new B_2();

    /** get() */
    public static B_2 d() {
        return INSTANCE;
    }

    /** warning(tag, message) */
    public final void g(String tag, String message) {
        Log.w(tag, message);
    }
}
