// Stand-in for kotlin.collections.CollectionsKt (IterablesKt part; obfuscated name W2.n_2).
package W2;

public final class n_2 {
    public static int Q(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
