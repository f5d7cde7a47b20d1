// Stand-in for kotlin.collections.CollectionsKt (MutableCollectionsKt part; obfuscated name W2.r_2).
package W2;

import java.util.List;

public final class r_2 {
    public static boolean T(List list, kotlin.jvm.functions.Function1 predicate) {
        return kotlin.collections.CollectionsKt.removeAll(list, predicate);
    }
}
