/*
 * Receives segment progress reports. While $isActive.a() returns true, it pushes each report to
 * the repository as a SegmentProgressUpdate for this task's id, passing persist through. Reports
 * that arrive after the check turns false are dropped without any error.
 */
package app.download;

import vn.garbero.download.DownloadService;

public final class SegmentReporter implements i3.h_2 {
    public final i3.a_2 $isActive;
    public final DownloadTask this$1;

    public SegmentReporter(i3.a_2 isActive, DownloadService downloadService,
                           DownloadTask downloadTask) {
        this.$isActive = isActive;
        this.this$1 = downloadTask;
    }

    /**
     * Boxed arguments are unboxed first, so a null value throws NullPointerException, and a speed
     * or persist of the wrong type throws ClassCastException.
     */
    public final Object c(Integer segDone, Integer segTotal, Long downloadedBytes,
                          Object speed, Object persist) {
        int segDoneValue = segDone;
        int segTotalValue = segTotal;
        long downloadedBytesValue = downloadedBytes;
        long speedValue = (Long) speed;
        boolean persistValue = (Boolean) persist;

        int stable = DownloadService.stable;

        if ((Boolean) this.$isActive.a()) {
            DownloadTask task = this.this$1;

            SegmentProgressUpdate update = new SegmentProgressUpdate(segDoneValue, segTotalValue,
                    downloadedBytesValue, speedValue);

            DownloadService.getRepository().updateProgress(
                    task.taskId, persistValue, update);
        }

        return V2.n_2.a;
    }

    /**
     * A typed entry point that boxes its arguments and forwards them to c.
     */
    public final void reportProgress(int segDone, int segTotal, long downloadedBytes, long speed, boolean persist) {
        c(segDone, segTotal, downloadedBytes, speed, persist);
    }
}
