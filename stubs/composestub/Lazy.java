// Stand-in for androidx.compose.foundation.lazy LazyColumn: builds the item intervals and composes every item (nothing is scrolled or measured).
package composestub;

public final class Lazy {
    private Lazy() {
    }

    /** Runs content(LazyListScope) and composes each item of each interval as item(LazyItemScope, index, composer, 0). */
    public static UiNode column(runtime.Composer composer, Object modifier, Object content, Object contentPadding) {
        UiNode node = composer.emit("LazyColumn").put("contentPadding", contentPadding).put("modifier", modifier);
        composer.startGroup(-2, "LazyColumn");
        v.g scope = new v.g();
        Fn.call(content, scope);
        int index = 0;
        for (Object[] interval : scope.a.intervals()) {
            int count = (Integer) interval[0];
            K2.m_2 items = (K2.m_2) interval[1];
            for (int i = 0; i < count; i++, index++) {
                Object key = items.a == null ? null : Fn.call(items.a, Integer.valueOf(i));
                composer.item(node, key != null ? key : "index:" + index, items.c, v.c_2.a, Integer.valueOf(i),
                        composer, Integer.valueOf(0));
            }
        }
        composer.endGroup();
        return node;
    }
}
