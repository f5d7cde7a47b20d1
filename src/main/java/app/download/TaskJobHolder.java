package app.download;

/**
 * Holds a single job reference that is set once at construction.
 */
public final class TaskJobHolder {
    public final t3.h_2 job;

    public TaskJobHolder(t3.h_2 job) {
        this.job = job;
    }
}
