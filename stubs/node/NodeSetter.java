// Stand-in for a ComposeUiNode property setter type (readable name node.NodeSetter).
package node;

public interface NodeSetter {
}
