// Stand-in for androidx.compose.ui.internal.InlineClassHelperKt (obfuscated name u.a_2): throwIllegalArgumentException.
package u;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
