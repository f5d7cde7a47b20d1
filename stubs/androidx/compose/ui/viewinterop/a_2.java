// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt (obfuscated name a_2): records the factory; UiNode.view() makes the view.
package androidx.compose.ui.viewinterop;

public final class a_2 {
    private a_2() {
    }

    /** AndroidView(factory, modifier, update) */
    public static void b(Object factory, X.p_2 modifier, Object update, L.o_2 composer, int changed) {
        composer.emit("AndroidView").put("factory", factory).put("modifier", modifier);
    }
}
