// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's members (readable name node.ComposeNodeSetters): the same objects as u0.i_2.
package node;

public final class ComposeNodeSetters {
    public static final ComposeNodeFactory constructorFactory = u0.i_2.b;
    public static final NodeSetter setter = u0.i_2.e;
    public static final NodeSetter localMapSetter = u0.i_2.d;
    public static final NodeSetter keySetter = u0.i_2.f;
    public static final NodeSetter modifierSetter = u0.i_2.c;

    private ComposeNodeSetters() {
    }
}
