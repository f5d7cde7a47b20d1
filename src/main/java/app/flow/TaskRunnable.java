package app.flow;

import records.RecordList;
import records.RecordListBuilder;
import records.RecordLists;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.metrics.EditingEndedEvent;
import android.media.metrics.EditingSession;
import android.media.metrics.MediaItemInfo;
import android.util.Pair;

import androidx.work.impl.WorkDatabase;

import analytics.MediaTracker;

import app.download.ui.DetectedMedia;

import compat.EditingEvents;

import emoji.FontConfig;
import emoji.FontInitializer;
import emoji.FontLoader;
import emoji.LoadCallback;

import events.EventQueue;
import events.Logs;

import export.EditingMetrics;
import export.ExportError;
import export.ExportSession;
import export.ExportStep;
import export.FrameSink;
import export.MetricsCollector;
import export.Outcome;
import export.RestartConfig;
import export.WorkItem;

import fn.NullaryFunction;
import fn.UnaryFunction;

import future.Continuation;
import future.ResultFuture;

import holder.IntHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import lang.Checks;
import lang.LambdaBase;

import media.LoadInfo;
import media.PeriodId;

import playback.EventRelay;
import playback.PlaybackStep;
import playback.PlayerImpl;

import player.PlayerHandle;

import queue.PeriodQueue;

import relay.Forwarder;

import result.ResultBuilder;

import runtime.ExecutedListener;
import runtime.ExecutionManager;
import runtime.ProviderFactory;
import runtime.StartToken;
import runtime.WorkRunner;
import runtime.WorkScheduler;

import spec.GenerationId;
import spec.ListWrapper;
import spec.NamePair;
import spec.StartDelegate;
import spec.WorkSpecQueries;

import sql.BoundQuery;

import state.ObservableList;
import state.StateListIterator;

import tasks.Action;
import tasks.CancelHelper;

import timeline.FrameMeta;
import timeline.TimelineWindow;

import util.StreamUtils;

import vn.garbero.MainActivity;

/**
 * Runnable that performs one of several small tasks, selected by {@link #type}.
 */
public final class TaskRunnable implements Runnable {
  /**
   * Selects the branch in run(). Values 0 to 9 each read arg1 to arg3 as different types, and any
   * other value takes the event relay branch.
   */
  public final int type;
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;

  /**
   * The argument types must match the branch chosen by type, or run() fails with a
   * ClassCastException when it casts them.
   */
  public TaskRunnable(final Object arg1, final Object arg2, final Object arg3, final int type) {
    this.type = type;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
  }

  /**
   * Shortcut for branch 1. The function is stored as LambdaBase, so it must also extend that class
   * or this cast fails.
   */
  public TaskRunnable(final AtomicBoolean cancelled, final Continuation cont, final NullaryFunction addSuggestions) {
    this.type = 1;
    this.arg1 = cancelled;
    this.arg2 = cont;
    this.arg3 = (LambdaBase) addSuggestions;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void run() {
    switch (this.type) {
      case 0 -> {
        final AtomicBoolean cancelled = (AtomicBoolean) this.arg1;
        final Continuation cont = (Continuation) this.arg2;
        final Action action = (Action) this.arg3;
        // The flag is read once before the work starts. A cancelled task leaves the continuation
        // neither completed nor failed, and cancelling after this check does not stop the action.
        if (!cancelled.get()) {
          try {
            action.perform();
            // complete(null) is inside the try, so a Throwable from the action or from complete
            // itself goes to fail.
            cont.complete(null);
          } catch (final Throwable t) {
            cont.fail(t);
          }
        }
      }
      case 1 -> {
        final AtomicBoolean cancelled = (AtomicBoolean) this.arg1;
        final Continuation cont = (Continuation) this.arg2;
        final LambdaBase addSuggestions = (LambdaBase) this.arg3;
        if (!cancelled.get()) {
          try {
            // The function's return value becomes the continuation's result.
            cont.complete(((NullaryFunction) addSuggestions).invoke());
          } catch (final Throwable t) {
            cont.fail(t);
          }
        }
      }
      case 2 -> {
        final ExecutionManager execManager = (ExecutionManager) this.arg1;
        final ResultFuture future = (ResultFuture) this.arg2;
        final WorkRunner runnable = (WorkRunner) this.arg3;

        // Starts as true so that an interrupted wait or a failed future still asks for a
        // reschedule.
        boolean needsReschedule = true;
        try {
          // This blocks until the inner future finishes, so run this branch only on a thread that
          // may wait.
          needsReschedule = ((Boolean) future.inner.get()).booleanValue();
        } catch (final InterruptedException | ExecutionException ignored) {
        }
        // Runner removal and listener calls happen under the manager lock, so other users of that
        // lock never see one without the other.
        synchronized (execManager.lock) {
          final GenerationId workGenerationId = StreamUtils.generationId(runnable.workSpec);
          final String workSpecId = workGenerationId.workSpecId;

          // The runner is removed only when it is still the one mapped to this id. A newer runner
          // queued under the same id is kept.
          final WorkRunner currentEnqueued = execManager.findRunner(workSpecId);
          if (currentEnqueued == runnable) {
            execManager.removeRunner(workSpecId);
          }

          LogWriter.get().debug(
              ExecutionManager.TAG,
              ExecutionManager.class.getSimpleName()
                  + " "
                  + workSpecId
                  + " executed; reschedule = "
                  + needsReschedule
          );

          // The size is read once, so listeners appended while notifying are not called in this
          // pass.
          final ArrayList listeners = execManager.listeners;
          final int size = listeners.size();
          for (int i = 0; i < size; i++) {
            ((ExecutedListener) listeners.get(i)).onExecuted(workGenerationId, needsReschedule);
          }
        }
      }
      case 3 -> {
        final StartDelegate delegate = (StartDelegate) this.arg1;
        final StartToken supplierResult = (StartToken) this.arg2;
        final StartExtras resolvedFuture = (StartExtras) this.arg3;
        ((ExecutionManager) delegate.target).start(supplierResult, resolvedFuture);
      }
      case 4 -> {
        final WorkDatabase workDatabase = (WorkDatabase) this.arg1;
        final String name = (String) this.arg2;
        final WorkScheduler executionsContainer = (WorkScheduler) this.arg3;

        final WorkSpecQueries workSpecDao = workDatabase.u();
        BoundQuery statement;
        statement = BoundQuery.acquire(
            "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)",
            1);
        statement.bindString(name, 1);
        workSpecDao.database.b();
        final Cursor query = workSpecDao.database.m(statement);
        List<String> workSpecIds;
        try {
          // The initial capacity is the exact row count.
          final ArrayList arrayList = new ArrayList(query.getCount());
          while (query.moveToNext()) {
            arrayList.add(query.getString(0));
          }
          workSpecIds = arrayList;
        } finally {
          query.close();
          statement.release();
        }

        // Cancelling starts only after the cursor is closed. An empty result cancels nothing.
        for (final String workSpecId : workSpecIds) {
          CancelHelper.cancel(executionsContainer, workSpecId);
        }
      }
      case 5 -> {
        final DetectedMedia request = (DetectedMedia) this.arg1;
        final MainActivity requestCounter = (MainActivity) this.arg2;
        final UnaryFunction requestType = (UnaryFunction) this.arg3;
        // A request whose generation differs from selectedIndex is dropped, so a result for an
        // earlier selection never overwrites current items.
        if (request.generation != requestCounter.selectedIndex) {
          return;
        }
        int itemIdx = -1;
        int urlCheckIdx = 0;
        final Iterator it = requestCounter.sniffedItems.iterator();
        // Linear search by url. Only the first match is replaced, and later items with the same
        // url keep their values.
        while (true) {
          final StateListIterator stateIterator = (StateListIterator) it;
          if (!stateIterator.hasNext()) break;
          if (Checks.areEqual(((DetectedMedia) stateIterator.next()).url, request.url)) {
            itemIdx = urlCheckIdx; // first item with the same URL
            break;
          }
          urlCheckIdx++;
        }
        if (itemIdx >= 0) {
          final ObservableList sniffedItems = requestCounter.sniffedItems;
          // The function receives the current item, and its result is stored at the same index.
          sniffedItems.set(itemIdx, requestType.invoke(sniffedItems.get(itemIdx)));
        }
      }
      case 6 -> {
        final FontInitializer bootstrapConfig = (FontInitializer) this.arg1;
        final ListWrapper listenerSet = (ListWrapper) this.arg2;
        final ThreadPoolExecutor threadPool = (ThreadPoolExecutor) this.arg3;
        // Any failure, including a missing font provider, goes to the listener set and shuts the
        // pool down. On success the pool stays open and is handed to the callback.
        try {
          final FontConfig holder = ProviderFactory.createFontConfig(bootstrapConfig.context);
          if (holder == null) {
            throw new RuntimeException("EmojiCompat font provider not available on this device.");
          }
          final FontLoader loader = (FontLoader) holder.loader;
          // The executor is set under the loader's lock, so readers that take the same lock see
          // the new pool.
          synchronized (((Object) loader.lock)) {
            loader.executor = threadPool;
          }
          holder.loader.load(new LoadCallback(listenerSet, threadPool));
        } catch (final Throwable t) {
          listenerSet.onFailure(t);
          threadPool.shutdown();
        }
      }
      case 7 -> {
        final Forwarder initParams = (Forwarder) this.arg1;
        final Bitmap initThumbnail = (Bitmap) this.arg2;
        final FrameMeta initSourceIntent = (FrameMeta) this.arg3;
        ((FrameSink) initParams.target).onFrame(initThumbnail, initSourceIntent);
      }
      case 8 -> {
        final ExportStep holder = (ExportStep) this.arg1;
        final RecordListBuilder inputsBuilder = (RecordListBuilder) this.arg2;
        final ExportError errorCode = (ExportError) this.arg3;

        final Forwarder forwarder = holder.forwarder;
        final RecordList inputs = inputsBuilder.build();
        final NamePair names = holder.names;
        final String name = (String) names.first;
        final String mainUrl = (String) names.second;
        final ExportSession session = (ExportSession) forwarder.target;
        final ResultBuilder keyContainer = session.resultBuilder;
        final int code = errorCode.code;
        // Error code 7003 in states 1 to 6 restarts the export instead of failing it.
        final boolean buffer = ((code == 7003)
            && (session.progressState == 5 || session.progressState == 6
            || session.progressState == 1 || session.progressState == 2
            || session.progressState == 3 || session.progressState == 4));
        // A restart clears the retry state, the active task and the result, sets status 6 and
        // state 0, and sends listeners no error.
        if (buffer) {
          session.retryState = null;
          session.activeTask = null;
          final ResultBuilder playlist = keyContainer;
          playlist.reset();
          playlist.status = 6;
          session.progressState = 0;

          final WorkItem mediaItem = session.item;

          // getClass() acts as a null check: a null item throws NullPointerException before
          // restart is called.
          mediaItem.getClass();
          session.restart(mediaItem,
              new RestartConfig(Objects.requireNonNull(session.output), session.request, session.config, 0, null),
              session.config, 0L);
          return;
        }
        // Any other code or state ends the export through the failure path.
        extracted(
            name,
            mainUrl,
            errorCode,
            inputs,
            keyContainer,
            session
        );
      }
      case 9 -> {
        final PlaybackStep initParams = (PlaybackStep) this.arg1;
        final RecordListBuilder weakListenerWrapper = (RecordListBuilder) this.arg2;
        final PeriodId windowStartMs = (PeriodId) this.arg3;
        final MediaTracker windowPeriodMs = initParams.tracker;
        final RecordList list = weakListenerWrapper.build();
        final PeriodQueue playbackDispatcher = windowPeriodMs.periodQueue;
        final PlayerHandle timeline = windowPeriodMs.player;
        // These calls only force a NullPointerException for a null player or queue before any
        // queue field is written.
        timeline.getClass();
        playbackDispatcher.getClass();
        playbackDispatcher.periods = RecordLists.copyOf(list);
        // For an empty list, currentId and readingId keep their previous values.
        if (!list.isEmpty()) {
          playbackDispatcher.currentId = (PeriodId) list.get(0);
          // A null start id throws only when the list is non-empty, and by then periods has
          // already been replaced.
          windowStartMs.getClass();
          playbackDispatcher.readingId = windowStartMs;
        }
        // playingId is resolved only when it is unset. An existing value is kept.
        if (((PeriodId) playbackDispatcher.playingId) == null) {
          playbackDispatcher.playingId = PeriodQueue.resolvePlaying(
              timeline, (RecordLists) playbackDispatcher.periods,
              (PeriodId) playbackDispatcher.currentId, (TimelineWindow) playbackDispatcher.window
          );
        }
        // The queue is updated on every call, whether or not the list was empty.
        playbackDispatcher.update(((PlayerImpl) timeline).currentTimeline());
      }
      // arg2 must be a Pair of an Integer and a PeriodId, or the casts below fail.
      default -> {
        final EventRelay initParams = (EventRelay) this.arg1;
        final Pair initPlayer = (Pair) this.arg2;
        final LoadInfo initCause = (LoadInfo) this.arg3;
        initParams.owner.dispatcher.onEvent((Integer) initPlayer.first, (PeriodId) initPlayer.second, initCause);
      }
    }
  }

  /**
   * Finishes a failed export: stores the error in the result, notifies listeners and reports editing metrics.
   */
  private static void extracted(
      final String updatedMetadata,
      final String sessionMetadata,
      final ExportError newMetadata,
      final RecordList inputs,
      final ResultBuilder metricsCollector,
      final ExportSession session
  ) {
    ((RecordListBuilder) metricsCollector.inputs).addAll(inputs);
    // A null name leaves the value already in the result.
    if (updatedMetadata != null) {
      metricsCollector.firstName = updatedMetadata;
    }
    if (sessionMetadata != null) {
      metricsCollector.secondName = sessionMetadata;
    }
    metricsCollector.error = newMetadata;
    // The session is stopped before the result is built and before listeners hear of the error.
    session.stop();
    final Outcome exportResult = metricsCollector.build();
    final EventQueue replacement = session.listeners;
    // The event is queued and flushed at once, so listeners get the error before metrics are
    // reported.
    replacement.queue(-1, new ErrorEvent(session, exportResult, newMetadata));
    replacement.flush();
    if (session.isReportingEnabled()) {
      final IntHolder errorInfo = new IntHolder();
      // Progress is used only when progress() returns 2. Otherwise -1 means no progress is set on
      // the event.
      final int progress = session.progress(errorInfo) == 2 ? errorInfo.value : -1;
      final EditingMetrics metrics = session.metrics;
      final MetricsCollector collector = metrics.collector;
      final EditingEndedEvent.Builder builder =
          metrics.eventBuilder(3).setErrorCode(EditingMetrics.ERROR_CODES.get(newMetadata.code, 1));
      if (progress != -1) {
        EditingEvents.setProgress(builder, progress);
      }
      final ArrayList mediaItemInfos = EditingMetrics.inputInfos(exportResult.inputs);
      for (int i = 0; i < mediaItemInfos.size(); ++i) {
        final MediaItemInfo itemInfo = (MediaItemInfo) mediaItemInfos.get(i);
        EditingEvents.addInputItem(builder, itemInfo);
      }
      EditingEvents.setOutput(builder, EditingMetrics.outputInfo(exportResult));
      final EditingEndedEvent endedEvent = builder.build();
      // The ended event is sent at most once per collector. With no editing session it is built
      // but not sent, and reported stays false.
      if (!collector.reported) {
        final EditingSession editingSession = collector.session;
        if (editingSession != null) {
          editingSession.reportEditingEndedEvent(endedEvent);
          collector.reported = true;
        }
      }

      // Closing is attempted even if the event was sent earlier. A close failure is only logged
      // and does not skip the state reset below.
      try {
        StringFormatter.close(collector);
      } catch (final Exception ex) {
        Logs.warn("EditingMetricsCollector", "error while closing the metrics reporter", ex);
      }
    }
    // State 0 and a null task are set whether or not reporting is enabled.
    session.progressState = 0;
    session.activeTask = null;
  }

}
