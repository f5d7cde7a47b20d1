// Stand-in for kotlin.collections.CollectionsKt (obfuscated name W2.m_2).
package W2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    public static boolean V(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    // getOrNull(list, index), arguments in the caller's order.
    public static Object Z(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static ArrayList g0(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static List h0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static ArrayList m0(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    public static Set n0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
