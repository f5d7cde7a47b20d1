// Stand-in for kotlinx.coroutines.Job.Key (obfuscated name t3.q_2).
package t3;

public final class q_2 implements Z2.g {
    public static final q_2 f = new q_2();

    private q_2() {
    }
}
