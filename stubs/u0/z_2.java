// Stand-in for the ComposeUiNode constructor factory type (obfuscated name u0.z_2).
package u0;

public final class z_2 implements node.ComposeNodeFactory {
    z_2() {
    }
}
