package app.download;

import vn.garbero.download.DownloadService;

public final class TaskStartContinuation extends b3.c_2 {
    public t3.W_2 job;
    public String taskId;
    public JobActiveCheck guard;

    public Object result;

    public int label;

    public final DownloadService this$0;

    public TaskStartContinuation(DownloadService downloadService,
                                 b3.c_2 continuation) {
        super(continuation);
        this.this$0 = downloadService;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        // Calls run again with null arguments, so job, taskId and guard must be restored from this
        // object. label's sign bit is set first.
        return DownloadService.run(
                this.this$0,
                null,
                null,
                this
        );
    }

}
