// Stand-in for kotlin.collections.EmptyList (obfuscated name W2.u_2).
package W2;

import java.util.List;

public final class u_2 {
    public static final List e = kotlin.collections.CollectionsKt.emptyList();
}
