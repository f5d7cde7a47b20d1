package app.download;

import java.io.File;
import vn.garbero.download.DownloadService;

public final class TaskResumeContinuation extends b3.c_2 {
    public i3.a_2 isActive;

    public DownloadTask task;
    public File outputFile;
    public String extension;
    public File tempFile;
    public FileResult segmentWriter;
    public File mergedFile;

    public Object result;

    public int label;

    public final DownloadService this$0;

    public TaskResumeContinuation(DownloadService downloadService, b3.c_2 continuation) {
        super(continuation);
        this.this$0 = downloadService;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        int stable = DownloadService.stable;
        // Calls downloadHls again with null arguments after setting label's sign bit, so its state
        // must come from the fields saved here.
        return this.this$0.downloadHls(null, null, null, this);
    }

}
