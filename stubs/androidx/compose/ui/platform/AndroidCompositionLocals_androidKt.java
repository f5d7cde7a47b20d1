// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: LocalContext (the host activity) and LocalConfiguration.
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    /**
     * Always yields the host activity; the library's throws when nothing provides it.
     */
    public static final L.R0_2 LocalContext = new L.R0_2("LocalContext", c -> c.host().activity());
    public static final L.R0_2 LocalConfiguration = new L.R0_2("LocalConfiguration",
            c -> c.host().activity().getResources().getConfiguration());
    /** LocalContext */
    public static final L.R0_2 b = LocalContext;

    private AndroidCompositionLocals_androidKt() {
    }
}
