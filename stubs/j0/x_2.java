// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (obfuscated name j0.x_2): DefaultFillType (NonZero).
package j0;

public final class x_2 {
    public static final int a = 0;

    private x_2() {
    }
}
