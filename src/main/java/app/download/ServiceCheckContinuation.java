package app.download;

import vn.garbero.download.DownloadService;

public final class ServiceCheckContinuation extends b3.c_2 {
    public B3.e_2 state;

    public Object result;

    public int label;

    public final DownloadService this$0;

    public ServiceCheckContinuation(DownloadService downloadService,
                                    Z2.c_2 continuation) {
        super(continuation);
        this.this$0 = downloadService;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;

        this.label |= Integer.MIN_VALUE;
        // Calls processQueue again after setting label's sign bit. The saved state field carries
        // what that call needs.
        return DownloadService.processQueue(this.this$0, this);
    }

}
