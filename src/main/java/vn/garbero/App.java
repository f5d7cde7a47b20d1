/*
 * Starts the app process: it opens the private "cai_dat" preferences into a PrefsHolder, rebuilds
 * the download list from downloads.json into a DownloadRepository, registers the progress and
 * finished notification channels, and schedules update checks. The static instance, settings and
 * repository fields are filled only inside onCreate, so code that reaches them through
 * App.instance or getRepository relies on onCreate having already run. Reading the saved list
 * cannot stop startup, because every failure in that step is caught.
 */
package vn.garbero;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import prefs.PrefsHolder;

import B2.B_2;
import B2.C_2;
import B2.I_2;
import B2.J_2;
import B2.d_2;

import C2.p_2;
import C2.s_2;

import data.DownloadRepository;

import K2.f_2;
import K2.o_2;

import K3.c_2;

import L2.e_2;

import app.download.DownloadTask;
import app.download.TaskStatus;

import app.updater.UpdateChecker;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import g3.k_2;

import j3.j_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import r3.g;

import vn.garbero.update.UpdateWorker;

import w3.N_2;

public final class App extends Application {
    /**
     * Assigned as the first step after super.onCreate and stays null before that.
     */
    public static App instance;
    /**
     * Assigned only after the restore step finishes. It stays null until then, and getRepository
     * throws in that case.
     */
    public DownloadRepository repository;
    public PrefsHolder settings;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PrefsHolder holder = new PrefsHolder();
        holder.preferences = getSharedPreferences("cai_dat", MODE_PRIVATE);
        settings = holder;

        // The list is stored as one JSON array in the app's private files directory. When the file
        // does not exist, nothing is restored and the repository keeps the list it was constructed
        // with.
        File file = new File(getFilesDir(), "downloads.json");
        DownloadRepository repo = new DownloadRepository(file);
        // Restore the saved download list; entries that fail to parse are skipped.
        try {
            if (file.exists()) {
                String text = k_2.R(file);
                JSONArray array = new JSONArray(text);
                N_2 tasksState = (N_2) repo.mutableTasks;
                IntRange indices = RangesKt.until(0, array.length());
                ArrayList list = new ArrayList<>();
                Iterator iterator = indices.iterator();
                while (iterator.hasNext()) {
                    int index = ((IntIterator) iterator).nextInt();
                    Object parsed;
                    // A parse failure goes to c_2.l instead of being thrown. A result of type
                    // V2.j_2 becomes null below and is left out, so the following entries are
                    // still read.
                    try {
                        JSONObject jsonObject = array.getJSONObject(index);
                        parsed = DownloadTask.fromJson(jsonObject);
                    } catch (Throwable e) {
                        parsed = c_2.l(e);
                    }
                    if (parsed instanceof V2.j_2) {
                        parsed = null;
                    }
                    DownloadTask task = (DownloadTask) parsed;
                    if (task != null) {
                        list.add(task);
                    }
                }
                int capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
                ArrayList restored = new ArrayList<>(capacity);
                int size = list.size();
                int position = 0;
                while (position < size) {
                    Object item = list.get(position);
                    position++;
                    DownloadTask task = (DownloadTask) item;
                    // A task that was active when saved comes back as QUEUED, so it is no longer
                    // marked as running after the process restarts. Any other task is copied with
                    // a null status argument.
                    restored.add(task.isActive()
                            ? DownloadTask.copyWith(task, null, TaskStatus.QUEUED, 0L, 0L, null, 0, 0, 0L, null, 114559)
                            : DownloadTask.copyWith(task, null, null, 0L, 0L, null, 0, 0, 0L, null, 114687));
                }
                tasksState.getClass();
                tasksState.j(null, restored);
            }
        } catch (Throwable e) {
            c_2.l(e);
        }
        this.repository = repo;

        // Two channels are registered: one for progress at low importance with no badge, and one
        // for finished or failed downloads at default importance.
        NotificationManager nm = getSystemService(NotificationManager.class);
        NotificationChannel progress = new NotificationChannel(
                "dang_tai", "Đang tải", NotificationManager.IMPORTANCE_LOW);
        progress.setShowBadge(false);
        nm.createNotificationChannel(progress);

        NotificationChannel done = new NotificationChannel(
                "hoan_tat", "Tải xong hoặc bị lỗi", NotificationManager.IMPORTANCE_DEFAULT);
        nm.createNotificationChannel(done);

        // The time of the last check is read from the "cap_nhat" preferences (0 if it was never
        // stored) and published to UpdateChecker.lastCheckFlow before any check is scheduled.
        Long lastCheckValue = getSharedPreferences("cap_nhat", MODE_PRIVATE).getLong("lastCheck", 0L);
        UpdateChecker.lastCheckFlow.setValue(lastCheckValue);
        String url = "https://updates.example";
        if (!g.i0(url)) {
            TimeUnit unit = TimeUnit.HOURS;
            // Trace for the 6-hour repeat: toMillis is 21,600,000, which is not below 900,000, so
            // none of the interval warnings are logged and spec.h becomes 21,600,000. The flex
            // passed to c_2.j is also 21,600,000, together with 300,000 and spec.h.
            J_2 builder = new C_2(UpdateWorker.class, 1);
            o_2 spec = (o_2) builder.b;
            long toMillis = unit.toMillis(6L);
            spec.getClass();
            String tag = o_2.y;
            long minimumInterval = 900000L;
            // Interval and flex are clamped to the minimum values allowed for periodic work.
            if (toMillis < 900000L) {
                B_2.d().g(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
            }
            long interval;
            if (toMillis < 900000L) {
                interval = 900000L;
            } else {
                interval = toMillis;
            }
            if (toMillis < 900000L) {
                toMillis = 900000L;
            }
            if (interval < 900000L) {
                B_2.d().g(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
            }
            spec.h = interval >= 900000L ? interval : minimumInterval;
            if (toMillis < 300000L) {
                B_2.d().g(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
            }
            if (toMillis > spec.h) {
                B_2.d().g(tag, "Flex duration greater than interval duration; Changed to " + interval);
            }
            spec.i = c_2.j(toMillis, 300000L, spec.h);
            Object networkDefault = e_2.b;
            LinkedHashSet set = new LinkedHashSet<>();
            e_2 network = new e_2(null);
            Set triggers = CollectionsKt.toSet(set);
            d_2 constraints = new d_2(network, 2, false, false, false, false, -1L, -1L, triggers);
            ((o_2) builder.b).j = constraints;
            I_2 checkUpdate = (I_2) builder.b();
            s_2 workManager = s_2.Q(this);
            List requests = Collections.singletonList(checkUpdate);
            // The periodic request is enqueued under the fixed name "tdt-cap-nhat-dinh-ky".
            new p_2(workManager, "tdt-cap-nhat-dinh-ky", 2, requests, 0).O();
        }
        // This call is outside the URL check, so it runs on every start, including when no
        // periodic work was scheduled.
        UpdateChecker.scheduleUpdateCheck(this, 600_000L);
    }

    /**
     * Returns the field set in onCreate. If it is still null, this calls j_2.i with "repo" and
     * then throws.
     */
    public DownloadRepository getRepository() {
        DownloadRepository repo = this.repository;
        if (repo != null) return repo;
        j_2.i("repo");
        throw null;
    }
}
