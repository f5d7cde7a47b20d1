// Stand-in for androidx.compose.runtime collectAsState: the state a composition reads a StateFlow through.
package composestub;

public final class Flows {
    private Flows() {
    }

    /** One remembered state set to the flow's current value on every pass (the composition reads the flow when it runs). */
    @SuppressWarnings("unchecked")
    public static L.g0_2<Object> collect(Object flow, runtime.Composer composer) {
        Object state = composer.rememberedValue();
        if (state == L.k_2.a) {
            state = new L.g0_2<Object>(null);
            composer.updateRememberedValue(state);
        }
        ((L.g0_2<Object>) state).setValue(((kotlinx.coroutines.flow.StateFlow<Object>) flow).getValue());
        return (L.g0_2<Object>) state;
    }
}
