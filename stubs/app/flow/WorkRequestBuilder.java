// Stand-in for androidx.work.OneTimeWorkRequest.Builder (kind 0) / PeriodicWorkRequest.Builder (kind 1), R8-merged (readable name app.flow.WorkRequestBuilder).
package app.flow;

public final class WorkRequestBuilder extends RequestBuilder {
    public WorkRequestBuilder(Class<?> workerClass, int kind) {
        super(workerClass, kind == 1);
    }
}
