// Stand-in for androidx.compose.ui.node.LayoutNode (obfuscated name u0.G); only type-checked by an unreached comparator branch.
package u0;

import java.util.Comparator;

public final class G {
    /** ZComparator */
    public static final Comparator<G> W = (a, b) -> 0;
}
