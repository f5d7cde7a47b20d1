// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (readable name state.StateFlowReader); the same class as w3.z_2.
package state;

public class StateFlowReader extends w3.z_2<Object> {
    public final AppStorage flow;

    public StateFlowReader(AppStorage flow) {
        super(flow);
        this.flow = flow;
    }
}
