// Stand-in for androidx.compose.foundation rememberScrollState / Modifier.verticalScroll (readable name scroll.Scrolling).
package scroll;

public final class Scrolling {
    private Scrolling() {
    }

    /** rememberScrollState(): one remembered scroll position. */
    public static Object rememberScrollState(runtime.Composer composer) {
        Object state = composer.rememberedValue();
        if (state == L.k_2.a) {
            state = new L.d0_2(0);
            composer.updateRememberedValue(state);
        }
        return state;
    }

    /**
     * The state is ignored here; in Compose it drives the scroll position.
     */
    public static modifier.Modifier verticalScroll(modifier.Modifier modifier, Object state) {
        return composestub.Mod.with(modifier, "verticalScroll", null);
    }
}
