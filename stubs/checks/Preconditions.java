// Stand-in for androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalArgumentException (readable name checks.Preconditions).
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
