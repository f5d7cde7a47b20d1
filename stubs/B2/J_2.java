// Stand-in for androidx.work.WorkRequest.Builder (obfuscated name B2.J_2).
package B2;

public abstract class J_2 {
    /** workSpec */
    public final K2.o_2 b = new K2.o_2();
    private final Class<?> workerClass;
    private final boolean periodic;

    protected J_2(Class<?> workerClass, boolean periodic) {
        this.workerClass = workerClass;
        this.periodic = periodic;
    }

    /** build() */
    public final I_2 b() {
        // Expedited always false; WorkManager's build keeps setExpedited.
        return new I_2(workerClass, periodic, b.h, b.i, b.j, false, 1);
    }
}
