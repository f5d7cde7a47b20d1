package app.flow;

import records.RecordList;
import records.RecordListBuilder;
import records.RecordLists;

import java.util.concurrent.Executor;

import data.RecordSet;
import data.Sink;

import jobs.CoroutineKeys;
import jobs.Coroutines;
import jobs.Dispatcher;
import jobs.JobHandle;

import callbacks.CallbackHolder;
import callbacks.Continuation;
import callbacks.Launchable;

import sources.RecordItem;
import sources.RecordProvider;
import sources.RecordSource;

import scopes.CoroutineCtx;

import runners.TaskRunner;

import functions.Task;

import sessions.CloseTask;
import sessions.Controller;
import sessions.Scheduler;
import sessions.Session;

/**
 * Holds three captured values; each method reads them as the types it needs.
 */
public final class FlowLauncher implements Launchable, RecordProvider {

    /**
     * The three fields are shared by launch, createRecords and cancel, and each method casts them
     * to different types, so an instance only works with the method its values were built for;
     * others throw ClassCastException.
     */
    public final Object scope;
    public final Object context;
    public final Object collector;

    public FlowLauncher(CoroutineCtx scope, Dispatcher context, Task task) {
        this.scope = scope;
        this.context = context;
        // Casting here makes a Task that is not a TaskRunner fail at construction instead of at
        // launch.
        this.collector = (TaskRunner) task;
    }

    public FlowLauncher(Object scope, Object context, Object collector) {
        this.scope = scope;
        this.context = context;
        this.collector = collector;
    }

    @Override
    public Object launch(Continuation continuation) {
        CoroutineCtx scope = (CoroutineCtx) this.scope;
        Dispatcher context = (Dispatcher) this.context;
        TaskRunner collector = (TaskRunner) this.collector;

        JobHandle job = (JobHandle) scope.get(CoroutineKeys.CONTEXT);
        TaggedTask info = new TaggedTask(0, job);

        CallbackHolder holder = continuation.holder;
        if (holder != null) {
            holder.register(info, NoopCallback.INSTANCE);
        }

        return Coroutines.launch(Coroutines.append(scope), null, context, new TaskBody((Task) collector, continuation, null), 1);
    }

    @Override
    public RecordList createRecords(int index, RecordSet items, int[] counts) {
        RecordSource source = (RecordSource) this.scope;
        String first = (String) this.context;
        String second = (String) this.collector;
        RecordListBuilder builder = RecordLists.create();
        // counts must hold at least items.size entries, or this throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < items.size; i++) {
            builder.add(new RecordItem(index, items, i, source, counts[i], first, second));
        }
        return builder.build();
    }

    public void cancel() {
        Controller controller = (Controller) this.scope;
        Executor executor = (Executor) this.context;
        Sink sink = (Sink) this.collector;

        if (controller.closing) {
            executor.execute(new TaggedTask(17, sink));
            Scheduler.flush();
        } else {
            // Close is queued and session cleared under one lock, so concurrent or repeated
            // cancels queue at most one CloseTask per session.
            synchronized (controller.lock) {
                Session session = controller.session;
                if (session != null) {
                    controller.queue.enqueue(new CloseTask(controller, session, 1), true);
                    controller.session = null;
                }
            }
        }
    }
}
