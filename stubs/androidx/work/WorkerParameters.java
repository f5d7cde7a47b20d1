// Stand-in for androidx.work.WorkerParameters.
package androidx.work;

import java.util.UUID;

/**
 * Unlike WorkManager's class, this one has no getId or getRunAttemptCount.
 */
public final class WorkerParameters {
    private final UUID id;
    private final int runAttemptCount;

    public WorkerParameters(UUID id, int runAttemptCount) {
        this.id = id;
        this.runAttemptCount = runAttemptCount;
    }
}
