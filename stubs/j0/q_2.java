// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo (obfuscated name j0.q_2).
package j0;

public final class q_2 {
    public final float dy;

    public q_2(float dy) {
        this.dy = dy;
    }
}
