// Stand-in for an R8-merged class (obfuscated name C1.j0_2): Compose MutableIntervalList, and a Media3 descriptor holder whose field h the unreached SegmentList.closedCaptionFormats reads.
package C1;

import java.util.ArrayList;
import java.util.List;

public final class j0_2 {
    /** Media3 role: descriptor bytes. */
    public Object h;
    /** Each interval is {count, K2.m_2}. */
    private final ArrayList<Object[]> intervals = new ArrayList<>();

    /** addInterval(size, value) */
    public void a(int size, K2.m_2 value) {
        if (size < 0) throw new IllegalArgumentException("size should be >=0, but was " + size);
        if (size == 0) return;
        intervals.add(new Object[]{size, value});
    }

    public List<Object[]> intervals() {
        return intervals;
    }
}
