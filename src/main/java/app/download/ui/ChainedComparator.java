/*
 * Runs an inner comparator and, on a tie, decides by a second field picked by kind. Kinds 0 and 2
 * wrap a KeyComparator over DetectedMedia and Variant. Kind 1 and any kind above 3 wrap another
 * ChainedComparator, so chains can stack. Kind 3, set by the one-argument constructor, wraps any
 * comparator and falls back to u0.G.W on the c fields. The casts follow kind, so the wrapped
 * comparator and the elements must match it.
 */
package app.download.ui;

import java.util.Comparator;

import app.download.Variant;

// So tiêu chí chính trước; bằng nhau thì so tiêu chí phụ.
public final class ChainedComparator implements Comparator {
    public final int kind;
    public final Comparator primary;

    public ChainedComparator(Comparator comparator) {
        this.kind = 3;
        this.primary = comparator;
    }

    public ChainedComparator(Comparator primary, int kind) {
        this.kind = kind;
        this.primary = primary;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                {
                    int result = ((KeyComparator) primary).compare(a, b);
                    // On a tie the variant counts go to t with b first, the reverse of the
                    // argument order given to the primary.
                    return result == 0
                            ? C2.u_2.t(Integer.valueOf(((DetectedMedia) b).variants.size()),
                                    Integer.valueOf(((DetectedMedia) a).variants.size()))
                            : result;
                }
            case 1:
                {
                    int result = ((ChainedComparator) primary).compare(a, b);
                    // The size tie-break also passes b before a.
                    return result == 0
                            ? C2.u_2.t(Long.valueOf(((DetectedMedia) b).size), Long.valueOf(((DetectedMedia) a).size))
                            : result;
                }
            case 2:
                {
                    int result = ((KeyComparator) primary).compare(a, b);
                    // LoadDownloadCoroutine chains this after KeyComparator(1), so master playlist
                    // variants are ordered by height and then by bandwidth, with b passed first
                    // here too.
                    return result == 0
                            ? C2.u_2.t(Long.valueOf(((Variant) b).bandwidth), Long.valueOf(((Variant) a).bandwidth))
                            : result;
                }
            case 3:
                {
                    int result = primary.compare(a, b);
                    if (result == 0) {
                        u0.G firstNode = ((C0.n_2) a).c;
                        u0.G secondNode = ((C0.n_2) b).c;
                        result = u0.G.W.compare(firstNode, secondNode);
                    }
                    return result;
                }
            default:
                {
                    int result = ((ChainedComparator) primary).compare(a, b);
                    // Unlike the other tie-breaks, a comes first here, so g is compared in the
                    // same order as the arguments.
                    return result == 0
                            ? C2.u_2.t(Integer.valueOf(((C0.n_2) a).g), Integer.valueOf(((C0.n_2) b).g))
                            : result;
                }
        }
    }
}
