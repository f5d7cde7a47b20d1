// Stand-in for androidx.work.WorkRequest (obfuscated name B2.I_2).
package B2;

public final class I_2 extends app.flow.WorkRequest {
    public I_2(Class<?> workerClass, boolean periodic, long intervalDuration, long flexDuration,
            app.flow.WorkConstraints constraints, boolean expedited, int quotaPolicy) {
        super(workerClass, periodic, intervalDuration, flexDuration, constraints, expedited, quotaPolicy);
    }
}
