// Stand-in for kotlin.collections.CollectionsKt.listOf(element) (readable name common.ListWrapper).
package common;

import java.util.List;

public final class ListWrapper {
    public static List of(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
