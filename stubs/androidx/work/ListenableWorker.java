// Stand-in for androidx.work.ListenableWorker (and its Result base; app.flow.Result extends it).
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters workerParams;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    /** ListenableWorker.Result; its Success and Failure are app.flow.SuccessResult and app.flow.FailureResult. */
    public abstract static class Result {
        protected Result() {
        }
    }
}
