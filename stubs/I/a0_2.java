// Stand-in for androidx.compose.material3.ColorSchemeKt (obfuscated name I.a0_2): LocalColorScheme, lightColorScheme, darkColorScheme.
package I;

public final class a0_2 {
    /** LocalColorScheme; default lightColorScheme() */
    public static final L.R0_2 a = new L.R0_2("LocalColorScheme", c -> light(0, 0, 0, -1));

    private a0_2() {
    }

    /** A color given as 0xAARRGGBB, packed as Compose stores sRGB colours. */
    static long color(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    // Baseline (material3 tokens) values of the roles the app reads.
    static Y_2 light(long primary, long surface, long onSurfaceVariant, int mask) {
        return new Y_2((mask & 1) != 0 ? color(0xFF6750A4L) : primary,
                (mask & (1 << 15)) != 0 ? color(0xFFFEF7FFL) : surface,
                (mask & (1 << 18)) != 0 ? color(0xFF49454FL) : onSurfaceVariant,
                color(0xFFB3261EL));
    }

    static Y_2 dark(long primary, long surface, long onSurfaceVariant, int mask) {
        return new Y_2((mask & 1) != 0 ? color(0xFFD0BCFFL) : primary,
                (mask & (1 << 15)) != 0 ? color(0xFF141218L) : surface,
                (mask & (1 << 18)) != 0 ? color(0xFFCAC4D0L) : onSurfaceVariant,
                color(0xFFF2B8B5L));
    }

    /**
     * darkColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, …,
     * background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface,
     * inverseOnSurface, outline, outlineVariant, scrim, surfaceBright, surfaceContainer…, surfaceDim); the error
     * roles were dropped from the call (they stay at their defaults). Mask bits follow the full parameter list.
     */
    public static Y_2 c(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer,
            long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background,
            long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant,
            long surfaceTint, long inverseSurface, long inverseOnSurface, long outline, long outlineVariant,
            long scrim, long surfaceBright, long surfaceContainer, long surfaceContainerHigh,
            long surfaceContainerHighest, long surfaceContainerLow, long surfaceContainerLowest, long surfaceDim,
            int mask, int mask1) {
        return dark(primary, surface, onSurfaceVariant, mask);
    }

    /** lightColorScheme, same parameters as c. */
    public static Y_2 f(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer,
            long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background,
            long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant,
            long surfaceTint, long inverseSurface, long inverseOnSurface, long outline, long outlineVariant,
            long scrim, long surfaceBright, long surfaceContainer, long surfaceContainerHigh,
            long surfaceContainerHighest, long surfaceContainerLow, long surfaceContainerLowest, long surfaceDim,
            int mask, int mask1) {
        return light(primary, surface, onSurfaceVariant, mask);
    }
}
