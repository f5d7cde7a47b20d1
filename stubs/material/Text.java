// Stand-in for androidx.compose.material3.TextKt.Text (readable name material.Text).
package material;

public final class Text {
    private Text() {
    }

    public static void text(String text, modifier.Modifier modifier, long color, long fontSize, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            runtime.Composer composer, int changed, int changed1, int mask) {
        // Ignores fontSize, letterSpacing, lineHeight, overflow, softWrap and minLines, unlike
        // Compose.
        I.I2_2.record(composer, text, modifier, color, textAlign, maxLines, style, mask);
    }
}
