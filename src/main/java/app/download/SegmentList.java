/*
 * Wraps a list of Chunk objects and reports download progress from it. It also has an unrelated
 * caption-descriptor parser that returns the list as its fallback result. downloadedBytes and
 * progressSnapshot are synchronized on the instance and clamp each chunk the same way, while
 * totalDownloaded and toSegmentInfos only delegate to them.
 */
package app.download;

import kotlin.collections.CollectionsKt;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SegmentList {
    public final List segments;

    public SegmentList(int kind, List segments) {
        switch (kind) {
            case 1:
                this.segments = segments;
                return;
            default:
                this.segments = segments;
                return;
        }
    }

    public synchronized long downloadedBytes() {
        Iterator it = this.segments.iterator();
        long total = 0;
        while (it.hasNext()) {
            Chunk chunk = (Chunk) it.next();
            // Each chunk counts at most its inclusive size end - start + 1, and never below 0.
            // With start 0, end 999 and downloaded 1200 it counts 1000, and a negative downloaded
            // counts 0.
            long done = Math.min(chunk.downloaded, (chunk.end - chunk.start) + 1);
            if (done < 0) {
                done = 0;
            }
            total += done;
        }
        return total;
    }

    public long totalDownloaded() {
        return downloadedBytes();
    }

    public ArrayList toSegmentInfos() {
        return progressSnapshot();
    }

    // Reads caption service descriptors (tag 134); other descriptors are skipped.
    public List closedCaptionFormats(C1.j0_2 input) {
        t1.t_2 data = new t1.t_2((byte[]) input.h);
        List formats = this.segments;
        // With no tag 134 descriptor, the segment list itself is returned. Each tag 134 replaces
        // the result, so only the last one's formats are returned.
        while (data.a() > 0) {
            int tag = data.t();
            // end is computed before the descriptor body is read and passed to data.F afterwards,
            // whatever the tag.
            int end = data.t() + data.b;
            if (tag == 134) {
                ArrayList captionFormats = new ArrayList();
                formats = captionFormats;
                // Only the low five bits of this value give the service count.
                int count = data.t() & 31;
                for (int i = 0; i < count; i++) {
                    String language = data.r(3, StandardCharsets.UTF_8);
                    int flags = data.t();
                    boolean isDigital = (flags & 128) != 0;
                    int captionChannel = 1;
                    String mimeType = "application/cea-608";
                    // Bit 0x80 of flags selects CEA-708 with the channel from the low six bits;
                    // otherwise CEA-608 on channel 1 is used.
                    if (isDigital) {
                        captionChannel = flags & 63;
                        mimeType = "application/cea-708";
                    }
                    byte flagsByte = (byte) data.t();
                    data.G(1);
                    List initializationData = null;
                    if (isDigital) {
                        byte[] sharedBytes = t1.d_2.a;
                        // For CEA-708 the initialization data is a single byte: 1 when bit 0x40 of
                        // flagsByte is set, else 0.
                        initializationData = Collections.singletonList((flagsByte & 64) != 0 ? new byte[]{1} : new byte[]{0});
                    }
                    q1.n_2 formatBuilder = new q1.n_2();
                    formatBuilder.m = q1.J_2.j(mimeType);
                    formatBuilder.d = language;
                    formatBuilder.H = captionChannel;
                    formatBuilder.p = initializationData;
                    captionFormats.add(new q1.o_2(formatBuilder));
                }
            }
            data.F(end);
        }
        return formats;
    }

    public synchronized ArrayList progressSnapshot() {
        Iterable iterable = this.segments;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Chunk chunk = (Chunk) it.next();
            // The same clamp as in downloadedBytes, so the snapshot's per-chunk values add up to
            // the same total.
            long done = Math.min(chunk.downloaded, (chunk.end - chunk.start) + 1);
            if (done < 0) {
                done = 0;
            }
            arrayList.add(new SegmentState(chunk.start, chunk.end, done));
        }
        return arrayList;
    }
}
