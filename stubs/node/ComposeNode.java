// Stand-in for the androidx.compose.ui.node.ComposeUiNode.Companion holder (readable name node.ComposeNode).
package node;

public final class ComposeNode {
    public static final u0.j_2 constructor = u0.j_2.c;

    private ComposeNode() {
    }
}
