// Stand-in for the key lambda of LazyListScope.items(list, key) (obfuscated name A.Y_2): { index -> key(list[index]) }.
package A;

import java.util.List;

public final class Y_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object key;
    public final List list;

    public Y_2(int kind, Object key, List list) {
        this.kind = kind;
        this.key = key;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return composestub.Fn.call(key, list.get((Integer) index));
    }
}
