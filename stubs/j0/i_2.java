// Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo (obfuscated name j0.i_2).
package j0;

public final class i_2 {
    public final float x;

    public i_2(float x) {
        this.x = x;
    }
}
