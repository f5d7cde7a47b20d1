// Stand-in for androidx.compose.material3.ColorSchemeKt.LocalColorScheme (readable name material.LocalAppColors): the same key as I.a0_2.a.
package material;

public final class LocalAppColors {
    public static final L.R0_2 provider = I.a0_2.a;

    private LocalAppColors() {
    }
}
