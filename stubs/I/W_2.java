// Stand-in for androidx.compose.material3.CheckboxKt (obfuscated name I.W_2).
package I;

public final class W_2 {
    private W_2() {
    }

    /** Checkbox(checked, onCheckedChange, modifier, enabled, colors) */
    public static void a(boolean checked, Object onCheckedChange, X.p_2 modifier, boolean enabled, Object colors,
            L.o_2 composer, int changed) {
        composer.emit("Checkbox").put("checked", checked).put("onCheckedChange", onCheckedChange)
                .put("enabled", true).put("modifier", modifier);
    }
}
