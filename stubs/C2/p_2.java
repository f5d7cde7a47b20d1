// Stand-in for androidx.work.impl.WorkContinuationImpl (obfuscated name C2.p_2).
package C2;

import java.util.List;

public final class p_2 extends work.PeriodicWorkEnqueuer {
    public p_2(s_2 workManager, String name, int existingWorkPolicy, List requests, int unused) {
        super(workManager, name, existingWorkPolicy, requests, unused);
    }

    /** enqueue() */
    public final void O() {
        // Returns nothing, unlike WorkManager's enqueue(), which gives back an Operation.
        enqueue();
    }
}
