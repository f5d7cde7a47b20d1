// Stand-in for androidx.compose.ui.graphics.RectangleShapeKt (obfuscated name e0.B_2): RectangleShape.
package e0;

public final class B_2 {
    public static final b2.a_2 a = new b2.a_2(0);

    private B_2() {
    }
}
