// Stand-in for androidx.compose.material3 Button and OutlinedButton (readable name material.Buttons).
package material;

public final class Buttons {
    private Buttons() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); mask bit 2 = enabled default. */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, runtime.Composer composer,
            int changed, int mask) {
        I.N1.button(composer, "Button", onClick, modifier, (mask & 4) != 0 || enabled, content);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content); mask bit 2 = enabled default. */
    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, runtime.Composer composer, int changed, int mask) {
        I.N1.button(composer, "OutlinedButton", onClick, modifier, (mask & 4) != 0 || enabled, content);
    }
}
