// Stand-in for androidx.compose.material3.SwitchKt (obfuscated name a_2).
package androidx.compose.material3;

public final class a_2 {
    private a_2() {
    }

    /** Switch(checked, onCheckedChange, modifier, enabled, colors) */
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            runtime.Composer composer, int changed) {
        composer.emit("Switch").put("checked", checked).put("onCheckedChange", onCheckedChange)
                .put("enabled", true).put("modifier", modifier);
    }
}
