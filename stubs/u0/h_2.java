// Stand-in for a ComposeUiNode property setter (obfuscated name u0.h_2).
package u0;

public final class h_2 implements node.NodeSetter {
    public final String name;

    h_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
