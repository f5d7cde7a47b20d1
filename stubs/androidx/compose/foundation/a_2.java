// Stand-in for androidx.compose.foundation BackgroundKt and ClickableKt (R8-merged, obfuscated name a_2).
package androidx.compose.foundation;

public final class a_2 {
    private a_2() {
    }

    /** Modifier.background(color, shape) */
    public static X.p_2 a(X.p_2 modifier, long color, Object shape) {
        return composestub.Mod.with(modifier, "background", Long.toHexString(color >>> 32));
    }

    /** Modifier.clickable(onClick = …) with enabled, label and role left at their defaults (mask 7). */
    public static X.p_2 d(X.p_2 modifier, Object onClick, int mask) {
        return composestub.Mod.with(modifier, "clickable", onClick);
    }
}
