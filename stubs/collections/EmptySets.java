// Stand-in for kotlin.collections.EmptySet (readable name collections.EmptySets).
package collections;

import java.util.Set;

public final class EmptySets {
    public static final Set INSTANCE = kotlin.collections.SetsKt.emptySet();
}
