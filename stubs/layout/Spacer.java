// Stand-in for androidx.compose.foundation.layout.SpacerKt (readable name layout.Spacer): takes space only, nothing is recorded.
package layout;

public final class Spacer {
    private Spacer() {
    }

    public static void spacer(runtime.Composer composer, modifier.Modifier modifier) {
    }
}
