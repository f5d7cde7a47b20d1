// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (obfuscated name v0.h0_2): LocalFocusManager.
package v0;

public final class h0_2 {
    public static final L.R0_2 i = new L.R0_2("LocalFocusManager", c -> c.host().focusManager());

    private h0_2() {
    }
}
