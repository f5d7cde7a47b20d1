// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close (obfuscated name j0.g).
package j0;

public final class g {
    public static final g b = new g();

    private g() {
    }
}
