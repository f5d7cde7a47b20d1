// Stand-in for androidx.compose.material3.ScaffoldKt (obfuscated name I.U1_2): Scaffold runs its top bar, then its content with the bar's padding.
package I;

import composestub.UiNode;

public final class U1_2 {
    private U1_2() {
    }

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content) */
    public static void a(X.p_2 modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab,
            int fabPosition, long containerColor, long contentColor, Object insets, Object content, L.o_2 composer,
            int changed) {
        UiNode node = composer.emit("Scaffold").put("modifier", modifier);
        composer.content(node, "topBar", topBar, composer, 0);
        composer.content(node, "bottomBar", bottomBar, composer, 0);
        composer.content(node, "floatingActionButton", fab, composer, 0);
        // TopAppBar height: 64 dp.
        t.I_2 padding = new t.I_2(0, topBar != null ? 64 : 0, 0, 0);
        composer.content(node, "content", content, padding, composer, 0);
    }
}
