// Stand-in for androidx.compose.material3.OutlinedTextFieldKt (obfuscated name I.B1_2): OutlinedTextField records its value, handlers, label and placeholder.
package I;

import composestub.UiNode;

public final class B1_2 {
    private B1_2() {
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon,
     * keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors); mask bits follow the full
     * parameter list (3 = enabled, default true).
     */
    public static void a(String value, Object onValueChange, X.p_2 modifier, boolean enabled, F0.L_2 textStyle,
            Object label, Object placeholder, Object leadingIcon, A.o0_2 keyboardOptions, A.n0_2 keyboardActions,
            boolean singleLine, int maxLines, int minLines, z.d_2 shape, Object colors, L.o_2 composer, int changed,
            int changed1, int mask) {
        record(composer, value, onValueChange, modifier, (mask & 8) != 0 || enabled, label, placeholder,
                keyboardActions, singleLine);
    }

    public static UiNode record(runtime.Composer composer, String value, Object onValueChange, Object modifier,
            boolean enabled, Object label, Object placeholder, Object keyboardActions, boolean singleLine) {
        UiNode node = composer.emit("OutlinedTextField").put("value", value).put("onValueChange", onValueChange)
                .put("enabled", enabled).put("singleLine", singleLine).put("keyboardActions", keyboardActions)
                .put("modifier", modifier);
        composer.content(node, "label", label, composer, 0);
        // The placeholder shows while the field is empty and no label takes its place.
        if ((value == null || value.isEmpty()) && label == null) {
            composer.content(node, "placeholder", placeholder, composer, 0);
        }
        return node;
    }
}
