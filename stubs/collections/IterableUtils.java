// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault (readable name collections.IterableUtils).
package collections;

public final class IterableUtils {
    public static int sizeHint(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
