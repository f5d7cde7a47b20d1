/*
 * A check that answers whether the job held in $job is the same object that
 * DownloadService.activeJobs holds for this task's id. It compares by identity, so a replaced or
 * removed job yields false.
 */
package app.download;

import vn.garbero.download.DownloadService;

public final class JobActiveCheck implements i3.a_2 {
    public final DownloadService this$0;
    public final DownloadTask this$1;
    public final kotlin.jvm.internal.Ref.ObjectRef $job;

    public JobActiveCheck(DownloadService downloadService, DownloadTask downloadTask,
                          kotlin.jvm.internal.Ref.ObjectRef objectRef) {
        this.this$0 = downloadService;
        this.this$1 = downloadTask;
        this.$job = objectRef;
    }

    @Override
    public final Object a() {

        Object activeTask = this.this$0.activeJobs.get(this.this$1.taskId);

        Object job = this.$job.element;

        // $job must be filled in before a() is called; a null element ends in an exception rather
        // than false.
        if (job == null) {
            j3.j_2.i("job");
            throw null;
        }

        return activeTask == (kotlinx.coroutines.Job) job;
    }
}
