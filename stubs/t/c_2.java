// Stand-in for androidx.compose.foundation.layout.SpacerKt (obfuscated name t.c_2): a Spacer takes space only, so nothing is recorded.
package t;

public final class c_2 {
    private c_2() {
    }

    public static void a(L.o_2 composer, X.p_2 modifier) {
    }
}
