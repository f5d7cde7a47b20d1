// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (readable name state.AppStorage); the same class as w3.N_2.
package state;

public class AppStorage extends w3.N_2<Object> {
    public AppStorage(Object initialValue) {
        super(initialValue);
    }

    public boolean updateState(Object expectedState, Object newState) {
        return j(expectedState, newState);
    }
}
