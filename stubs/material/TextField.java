// Stand-in for androidx.compose.material3.OutlinedTextField (readable name material.TextField).
package material;

public final class TextField {
    private TextField() {
    }

    public static void textField(String value, Object onValueChange, modifier.Modifier modifier, boolean enabled,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors,
            runtime.Composer composer, int changed, int changed1, int mask) {
        // Ignores textStyle, leadingIcon, keyboardOptions, maxLines, minLines, shape and colors,
        // unlike Compose.
        I.B1_2.record(composer, value, onValueChange, modifier, (mask & 8) != 0 || enabled, label, placeholder,
                keyboardActions, singleLine);
    }
}
