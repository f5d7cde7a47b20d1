package app.download;

import java.io.File;
import vn.garbero.download.DownloadService;

public final class TaskRunContinuation extends b3.c_2 {
    public DownloadTask task;
    public File outputFile;
    public File partFile;

    public Object result;

    public int label;

    public final DownloadService this$0;

    public TaskRunContinuation(DownloadService downloadService,
                               b3.c_2 continuation) {
        super(continuation);
        this.this$0 = downloadService;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        int stable = DownloadService.stable;
        // Calls downloadFile again with null arguments, so it must read task, outputFile and
        // partFile from this object. label's sign bit is set first.
        return this.this$0.downloadFile(
                null,
                null,
                null,
                this
        );
    }

}
