// Stand-in for the ComposeUiNode constructor factory type (readable name node.ComposeNodeFactory).
package node;

public interface ComposeNodeFactory {
}
