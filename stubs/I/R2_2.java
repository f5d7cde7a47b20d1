// Stand-in for androidx.compose.material3.TypographyKt (obfuscated name I.R2_2): LocalTypography.
package I;

public final class R2_2 {
    public static final L.R0_2 a = new L.R0_2("LocalTypography", c -> new Q2_2());

    private R2_2() {
    }
}
