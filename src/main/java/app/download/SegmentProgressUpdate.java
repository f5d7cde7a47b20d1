/*
 * A function applied to a DownloadTask that returns a copy with new downloadedBytes, segDone,
 * segTotal and speed, keeping every other field.
 */
package app.download;

import vn.garbero.download.DownloadService;

public final class SegmentProgressUpdate implements i3.c_2 {
    public final long $downloadedBytes;
    public final int $segDone;
    public final int $segTotal;
    public final long $speed;

    /**
     * The constructor takes segDone and segTotal first, then downloadedBytes and speed, unlike the
     * field order.
     */
    public SegmentProgressUpdate(int segDone, int segTotal, long $downloadedBytes,
                                 long speed) {
        this.$downloadedBytes = $downloadedBytes;
        this.$segDone = segDone;
        this.$segTotal = segTotal;
        this.$speed = speed;
    }

    @Override
    public final Object b(Object obj) {
        DownloadTask task = (DownloadTask) obj;

        int stable = DownloadService.stable;

        j3.j_2.e(task, "it");

        // Mask 101375 is 0x18BFF, which leaves bits 0x400, 0x1000, 0x2000 and 0x4000 clear, so
        // only those four fields take the arguments. The null and 0L arguments are ignored because
        // their keep bits are set.
        return DownloadTask.copyWith(
                task,
                null,
                null,
                0L,
                $downloadedBytes,
                null,
                $segDone,
                $segTotal,
                $speed,
                null,
                101375
        );
    }
}
