// Stand-in for androidx.compose.ui.layout.MeasurePolicy (obfuscated name s0.H_2): names the layout a node stands for.
package s0;

public class H_2 {
    public final String kind;

    public H_2(String kind) {
        this.kind = kind;
    }
}
