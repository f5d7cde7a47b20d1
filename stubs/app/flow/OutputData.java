// Stand-in for androidx.work.Data (readable name app.flow.OutputData): only the empty instance is used.
package app.flow;

public final class OutputData {
    public static final OutputData EMPTY = new OutputData();

    private OutputData() {
    }

    @Override
    public String toString() {
        return "Data {}";
    }
}
