// Stand-in for androidx.work.WorkRequest (readable name app.flow.WorkRequest): what a built request carries.
package app.flow;

import java.util.UUID;

/**
 * The settings sit in public fields; WorkManager's request keeps them in a WorkSpec and also
 * carries tags.
 */
public class WorkRequest {
    public final UUID id;
    public final Class<?> workerClass;
    public final boolean periodic;
    public final long intervalDuration;
    public final long flexDuration;
    public final WorkConstraints constraints;
    public final boolean expedited;
    /** unboxed OutOfQuotaPolicy: 1 = RUN_AS_NON_EXPEDITED_WORK_REQUEST, 2 = DROP_WORK_REQUEST */
    public final int quotaPolicy;

    public WorkRequest(Class<?> workerClass, boolean periodic, long intervalDuration, long flexDuration,
            WorkConstraints constraints, boolean expedited, int quotaPolicy) {
        this.id = UUID.randomUUID();
        this.workerClass = workerClass;
        this.periodic = periodic;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.expedited = expedited;
        this.quotaPolicy = quotaPolicy;
    }
}
