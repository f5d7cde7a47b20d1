// Stand-in for an R8-merged androidx.compose.ui.graphics.vector.PathNode class with an int selector (obfuscated name j0.l_2).
package j0;

public final class l_2 {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }
}
