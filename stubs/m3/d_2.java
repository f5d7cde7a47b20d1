// Stand-in for kotlin.random.Random (obfuscated name m3.d_2).
package m3;

import java.util.concurrent.ThreadLocalRandom;

public final class d_2 {
    public static final kotlin.random.Random.Default e = kotlin.random.Random.Default;
    // defaultRandom
    public static final d_2 f = new d_2();

    private d_2() {
    }

    // getImpl()
    public java.util.Random a() {
        return ThreadLocalRandom.current();
    }
}
