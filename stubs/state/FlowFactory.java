// Stand-in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow (readable name state.FlowFactory).
package state;

public final class FlowFactory {
    public static AppStorage create(Object initialValue) {
        return new AppStorage(initialValue);
    }
}
