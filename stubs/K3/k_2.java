// Stand-in for kotlin.collections.SetsKt (obfuscated name K3.k_2).
package K3;

import java.util.Set;

public final class k_2 {
    public static Set N(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
