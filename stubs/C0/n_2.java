// Stand-in for androidx.compose.ui.semantics.SemanticsNode (obfuscated name C0.n_2); only type-checked by an unreached comparator branch.
package C0;

public final class n_2 {
    /** layoutNode */
    public u0.G c;
    /** id */
    public int g;
}
