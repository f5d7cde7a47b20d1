// Stand-in for kotlin.ranges.IntProgression (obfuscated name o3.b_2).
package o3;

import java.util.Iterator;

public class b_2 implements Iterable<Integer> {
    public final int e;
    public final int f;
    public final int g;

    public b_2(int first, int last, int step) {
        this.e = first;
        this.f = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(first, last, step);
        this.g = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new c_2(e, f, g);
    }
}
