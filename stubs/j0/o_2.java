// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo (obfuscated name j0.o_2).
package j0;

public final class o_2 {
    public final float dx, dy;

    public o_2(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
