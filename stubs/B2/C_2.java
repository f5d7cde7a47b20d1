// Stand-in for androidx.work.OneTimeWorkRequest.Builder (kind 0) / PeriodicWorkRequest.Builder (kind 1), R8-merged (obfuscated name B2.C_2).
package B2;

public final class C_2 extends J_2 {
    public C_2(Class<?> workerClass, int kind) {
        super(workerClass, kind == 1);
    }
}
