// Stand-in for an R8-merged androidx.compose.ui.graphics.vector.PathNode class with an int selector (obfuscated name j0.r_2).
package j0;

public final class r_2 {
    public final int kind;

    public r_2(int kind) {
        this.kind = kind;
    }
}
