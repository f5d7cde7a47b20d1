// Stand-in for an R8-merged class (obfuscated name K2.f_2): kotlin LazyKt and CollectionsKt members, plus members of other libraries.
package K2;

import java.util.List;

public final class f_2 {
    /** Compose: cache of Icons.Filled.Refresh */
    public static j0.d_2 a_3;

    /** Compose StateFlow.collectAsState() */
    public static L.Y_2 l(Object flow, L.o_2 composer) {
        return composestub.Flows.collect(flow, composer);
    }

    public static kotlin.Lazy B(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static List E(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static List F(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
