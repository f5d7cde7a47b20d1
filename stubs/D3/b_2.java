// Stand-in for okhttp3.internal.Util (obfuscated name D3.b_2): checkDuration("timeout", v, SECONDS).
package D3;

import java.util.concurrent.TimeUnit;

public final class b_2 {
    public static int b(long duration) {
        return okhttp3.internal.Util.checkDuration("timeout", duration, TimeUnit.SECONDS);
    }
}
