// Stand-in for R8-merged androidx.compose.material3 functions (obfuscated name I.N1): AlertDialog, Card, HorizontalDivider, IconButton, TextButton, dynamicTonalPalette.
package I;

import composestub.UiNode;

public final class N1 {
    private N1() {
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, 4 colours, tonalElevation, properties) */
    public static void a(Object onDismissRequest, Object confirmButton, X.p_2 modifier, Object dismissButton,
            Object title, Object text, Object shape, long containerColor, long iconColor, long titleColor,
            long textColor, float tonalElevation, Object properties, L.o_2 composer, int changed) {
        UiNode node = composer.emit("AlertDialog").put("onDismissRequest", onDismissRequest);
        composer.content(node, "title", title, composer, 0);
        composer.content(node, "text", text, composer, 0);
        composer.content(node, "dismissButton", dismissButton, composer, 0);
        composer.content(node, "confirmButton", confirmButton, composer, 0);
    }

    /** Card(modifier, shape, colors, elevation, content: ColumnScope.() -> Unit) */
    public static void c(X.p_2 modifier, Object shape, Object colors, Object elevation, Object content,
            L.o_2 composer, int changed) {
        UiNode node = composer.emit("Card").put("modifier", modifier);
        composer.content(node, "content", content, t.s_2.a, composer, 0);
    }

    /** HorizontalDivider(modifier, thickness, color) */
    public static void d(X.p_2 modifier, float thickness, long color, L.o_2 composer, int changed, int mask) {
        composer.emit("HorizontalDivider").put("modifier", modifier);
    }

    /** IconButton(onClick, modifier, enabled, colors, content); mask bit 2 = enabled default (true). */
    public static void e(Object onClick, X.p_2 modifier, boolean enabled, Object colors, Object content,
            L.o_2 composer, int changed, int mask) {
        UiNode node = composer.emit("IconButton").put("onClick", onClick)
                .put("enabled", (mask & 4) != 0 || enabled).put("modifier", modifier);
        composer.content(node, "content", content, composer, 0);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, border, content: RowScope.() -> Unit); mask bit 2 = enabled default. */
    public static void h(Object onClick, X.p_2 modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, L.o_2 composer, int changed, int mask) {
        button(composer, "TextButton", onClick, modifier, (mask & 4) != 0 || enabled, content);
    }

    public static UiNode button(runtime.Composer composer, String kind, Object onClick, Object modifier,
            boolean enabled, Object content) {
        UiNode node = composer.emit(kind).put("onClick", onClick).put("enabled", enabled).put("modifier", modifier);
        composer.content(node, "content", content, t.O_2.a, composer, 0);
        return node;
    }

    /** dynamicTonalPalette(context): only reached on API 31-33. */
    public static N2_2 i(android.content.Context context) {
        return new N2_2();
    }
}
