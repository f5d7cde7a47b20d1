// Stand-in for the androidx.compose.ui.node.ComposeUiNode.Companion holder (obfuscated name u0.j_2).
package u0;

public final class j_2 {
    public static final j_2 c = new j_2();

    private j_2() {
    }
}
