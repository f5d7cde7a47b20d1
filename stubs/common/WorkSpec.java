// Stand-in for androidx.work.impl.model.WorkSpec (readable name common.WorkSpec).
package common;

public final class WorkSpec {
    public app.flow.WorkConstraints constraints;
    public boolean expedited;
    /** unboxed OutOfQuotaPolicy, default RUN_AS_NON_EXPEDITED_WORK_REQUEST (1) */
    public int quotaPolicy = 1;
}
