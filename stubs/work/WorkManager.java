// Stand-in for androidx.work.WorkManager (readable name work.WorkManager): unique work is recorded in one static registry, and a recorded worker can be run from it.
package work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.flow.WorkRequest;

import java.util.LinkedHashMap;
import java.util.List;

public class WorkManager {
    private static final LinkedHashMap<String, UniqueWork> uniqueWorks = new LinkedHashMap<>();
    private static WorkManager instance;
    public final Context context;

    /** One entry of the unique-work table. */
    public static final class UniqueWork {
        public final String name;
        public final WorkRequest request;
        public final Context context;
        /** true once a one-time request has run; periodic requests stay enqueued */
        public volatile boolean finished;
        public volatile int runCount;
        public volatile ListenableWorker.Result lastResult;

        UniqueWork(String name, WorkRequest request, Context context) {
            this.name = name;
            this.request = request;
            this.context = context;
        }
    }

    protected WorkManager(Context context) {
        this.context = context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new WorkManager(app);
        }
        return instance;
    }

    /** enqueueUniqueWork / enqueueUniquePeriodicWork; policy is the unboxed ExistingWorkPolicy (1 = REPLACE, 2 = KEEP). */
    final void enqueueUnique(String name, int policy, List requests) {
        synchronized (uniqueWorks) {
            UniqueWork existing = uniqueWorks.get(name);
            if (policy == 2 && existing != null && !existing.finished) {
                return;
            }
            // The project enqueues one request per unique name.
            uniqueWorks.put(name, new UniqueWork(name, (WorkRequest) requests.get(0), context));
        }
    }


    /** Test hook: the unique work recorded under name, or null. */
    public static UniqueWork uniqueWork(String name) {
        synchronized (uniqueWorks) {
            return uniqueWorks.get(name);
        }
    }

    /** Test hook: forgets every recorded work. */
    public static void reset() {
        synchronized (uniqueWorks) {
            uniqueWorks.clear();
        }
    }

    /** Test hook: builds the recorded worker with (Context, WorkerParameters) and runs doWork() on the calling thread. */
    public static ListenableWorker.Result runWorker(String name) {
        UniqueWork work = uniqueWork(name);
        if (work == null) {
            throw new IllegalArgumentException("No unique work named " + name);
        }
        Worker worker;
        try {
            worker = (Worker) work.request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(work.context, new WorkerParameters(work.request.id, work.runCount));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create worker " + work.request.workerClass.getName(), e);
        }
        ListenableWorker.Result result = worker.doWork();
        work.runCount++;
        work.lastResult = result;
        if (!work.request.periodic) {
            work.finished = true;
        }
        return result;
    }
}
