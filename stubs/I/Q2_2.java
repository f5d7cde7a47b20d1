// Stand-in for androidx.compose.material3.Typography (obfuscated name I.Q2_2): the fifteen text styles in declaration order.
package I;

import F0.L_2;

/**
 * Each style holds only its role name, with no font, size or spacing.
 */
public final class Q2_2 {
    public final L_2 a = new L_2("displayLarge");
    public final L_2 b = new L_2("displayMedium");
    public final L_2 c = new L_2("displaySmall");
    public final L_2 d = new L_2("headlineLarge");
    public final L_2 e = new L_2("headlineMedium");
    public final L_2 f = new L_2("headlineSmall");
    public final L_2 g = new L_2("titleLarge");
    public final L_2 h = new L_2("titleMedium");
    public final L_2 i = new L_2("titleSmall");
    public final L_2 j = new L_2("bodyLarge");
    public final L_2 k = new L_2("bodyMedium");
    public final L_2 l = new L_2("bodySmall");
    public final L_2 m = new L_2("labelLarge");
    public final L_2 n = new L_2("labelMedium");
    public final L_2 o = new L_2("labelSmall");
}
