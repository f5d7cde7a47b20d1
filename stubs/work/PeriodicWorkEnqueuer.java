// Stand-in for androidx.work.impl.WorkContinuationImpl as enqueueUniqueWork / enqueueUniquePeriodicWork build it (readable name work.PeriodicWorkEnqueuer).
package work;

import java.util.List;

public class PeriodicWorkEnqueuer {
    private final WorkManager workManager;
    private final String name;
    private final int existingWorkPolicy;
    private final List requests;

    public PeriodicWorkEnqueuer(WorkManager workManager, String name, int existingWorkPolicy, List requests, int unused) {
        this.workManager = workManager;
        this.name = name;
        this.existingWorkPolicy = existingWorkPolicy;
        this.requests = requests;
    }

    /**
     * Records synchronously and returns nothing; WorkManager enqueues asynchronously, returning an
     * Operation.
     */
    public final void enqueue() {
        workManager.enqueueUnique(name, existingWorkPolicy, requests);
    }
}
