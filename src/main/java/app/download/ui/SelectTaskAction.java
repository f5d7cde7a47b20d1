package app.download.ui;

import app.download.DownloadTask;

/** The card's delete action in the downloads list: selects the task, which opens the delete dialog. */
public final class SelectTaskAction implements i3.a_2 {
    public final L.Y_2 selected;
    public final DownloadTask task;

    public SelectTaskAction(L.Y_2 selected, DownloadTask task) {
        this.selected = selected;
        this.task = task;
    }

    @Override
    public final Object a() {
        selected.setValue(task);
        return V2.n_2.a;
    }
}
