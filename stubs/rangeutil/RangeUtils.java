// Stand-in for kotlin.ranges.RangesKt.until (readable name rangeutil.RangeUtils).
package rangeutil;

import ranges.IntRange;

public final class RangeUtils {
    public static IntRange until(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return new IntRange(1, 0);
        }
        return new IntRange(from, to - 1);
    }
}
