// Stand-in for androidx.compose.runtime.SnapshotStateKt.collectAsState (readable name flows.FlowStates).
package flows;

public final class FlowStates {
    private FlowStates() {
    }

    /** StateFlow.collectAsState(): one remembered state holding the flow's current value on each pass. */
    public static runtime.State collectAsState(Object flow, runtime.Composer composer) {
        return composestub.Flows.collect(flow, composer);
    }
}
