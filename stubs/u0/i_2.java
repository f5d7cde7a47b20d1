// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (obfuscated name u0.i_2): the node factory and setters.
package u0;

public final class i_2 {
    /** Constructor */
    public static final z_2 b = new z_2();
    /** SetModifier */
    public static final h_2 c = new h_2("SetModifier");
    /** SetResolvedCompositionLocals */
    public static final h_2 d = new h_2("SetResolvedCompositionLocals");
    /** SetMeasurePolicy */
    public static final h_2 e = new h_2("SetMeasurePolicy");
    /** SetCompositeKeyHash */
    public static final h_2 f = new h_2("SetCompositeKeyHash");

    private i_2() {
    }
}
