// Stand-in for androidx.work.ListenableWorker.Result (readable name app.flow.Result).
package app.flow;

public abstract class Result extends androidx.work.ListenableWorker.Result {
}
