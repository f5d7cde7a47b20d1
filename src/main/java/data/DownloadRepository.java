package data;

import app.download.DownloadTask;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The download list: one state flow of DownloadTask, newest first, saved to downloads.json. Every
 * read-modify-write of the list holds lock.
 */
public final class DownloadRepository {
    public final File file;
    public final Object lock = new Object();
    // One flow: the writable view and the read-only one.
    public final MutableStateFlow<List<DownloadTask>> mutableTasks;
    public final StateFlow<List<DownloadTask>> tasks;

    public DownloadRepository(File file) {
        this.file = file;
        w3.N_2 state = new w3.N_2(new ArrayList<DownloadTask>());
        this.mutableTasks = (MutableStateFlow) state;
        this.tasks = (StateFlow) new w3.z_2(state);
    }

    /**
     * Writes the list as a JSON array of task.toJson(), through a temporary file so a crash never
     * leaves half a list.
     */
    public void save() {
        synchronized (lock) {
            File tmp = new File(file.getPath() + ".tmp");
            try {
                JSONArray array = new JSONArray();
                for (DownloadTask task : mutableTasks.getValue()) {
                    array.put(task.toJson());
                }
                try (FileOutputStream out = new FileOutputStream(tmp)) {
                    out.write(array.toString().getBytes(StandardCharsets.UTF_8));
                }
                if (!tmp.renameTo(file)) {
                    throw new IOException("rename " + tmp + " -> " + file);
                }
            } catch (IOException | JSONException e) {
                tmp.delete();
            }
        }
    }

    public void remove(String taskId) {
        synchronized (lock) {
            ArrayList<DownloadTask> updated = new ArrayList<>();
            for (DownloadTask task : mutableTasks.getValue()) {
                if (!task.taskId.equals(taskId)) {
                    updated.add(task);
                }
            }
            mutableTasks.setValue(updated);
        }
        save();
    }

    /**
     * Replaces the task with this id by fn(task), then saves when persist is true. An unknown id, or
     * a result equal to the task, leaves the flow as it is.
     */
    public void updateTask(String taskId, boolean persist, Function1 fn) {
        synchronized (lock) {
            List<DownloadTask> current = mutableTasks.getValue();
            ArrayList<DownloadTask> updated = new ArrayList<>(current.size());
            boolean changed = false;
            for (DownloadTask task : current) {
                if (task.taskId.equals(taskId)) {
                    DownloadTask next = (DownloadTask) fn.invoke(task);
                    changed |= !next.equals(task);
                    updated.add(next);
                } else {
                    updated.add(task);
                }
            }
            if (changed) {
                mutableTasks.setValue(updated);
            }
        }
        if (persist) {
            save();
        }
    }

    public void updateProgress(String taskId, boolean persist, Function1 fn) {
        updateTask(taskId, persist, fn);
    }
}
