// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo (obfuscated name j0.r_2).
package j0;

public final class r_2 {
    public final float y;

    public r_2(float y) {
        this.y = y;
    }
}
