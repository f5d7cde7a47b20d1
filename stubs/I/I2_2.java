// Stand-in for androidx.compose.material3.TextKt (obfuscated name I.I2_2): Text records a Text node.
package I;

public final class I2_2 {
    private I2_2() {
    }

    /**
     * Text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
     * minLines, style); mask bits follow the full parameter list (2 color, 13 maxLines, 16 style).
     */
    public static void b(String text, X.p_2 modifier, long color, long fontSize, long letterSpacing, Q0.k_2 textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, F0.L_2 style, L.o_2 composer,
            int changed, int changed1, int mask) {
        record(composer, text, modifier, color, textAlign, maxLines, style, mask);
    }

    public static composestub.UiNode record(runtime.Composer composer, String text, Object modifier, long color,
            Object textAlign, int maxLines, Object style, int mask) {
        composestub.UiNode node = composer.emit("Text").put("text", text);
        if ((mask & 4) == 0 && color != 0) node.put("color", Long.toHexString(color >>> 32));
        if (textAlign != null) node.put("textAlign", textAlign);
        if ((mask & (1 << 13)) == 0) node.put("maxLines", maxLines);
        if ((mask & (1 << 16)) == 0 && style != null) node.put("style", style);
        return node.put("modifier", modifier);
    }
}
