// Stand-in for androidx.work.WorkRequest.Builder (readable name app.flow.RequestBuilder).
package app.flow;

public abstract class RequestBuilder {
    public final common.WorkSpec workSpec = new common.WorkSpec();
    private final Class<?> workerClass;
    private final boolean periodic;

    protected RequestBuilder(Class<?> workerClass, boolean periodic) {
        this.workerClass = workerClass;
        this.periodic = periodic;
    }

    public final WorkRequest build() {
        // Interval and flex are always 0 here, even for a periodic request.
        return new WorkRequest(workerClass, periodic, 0L, 0L, workSpec.constraints, workSpec.expedited,
                workSpec.quotaPolicy);
    }
}
