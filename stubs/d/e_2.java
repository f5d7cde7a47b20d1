// Stand-in for androidx.activity.compose.LocalActivityResultRegistryOwner (obfuscated name d.e_2): compositionLocalOf { null }.
package d;

public final class e_2 {
    public static final L.R0_2 a = new L.R0_2("LocalActivityResultRegistryOwner", c -> null);

    private e_2() {
    }
}
