// Stand-in for androidx.compose.material3.FloatingActionButtonKt.ExtendedFloatingActionButton (obfuscated name I.B0_2); R8 propagated its only icon, DownloadNotifications.composableLambda13.
package I;

import composestub.UiNode;

public final class B0_2 {
    private B0_2() {
    }

    /** ExtendedFloatingActionButton(text, onClick, modifier, expanded, shape, containerColor, contentColor, elevation) */
    public static void a(Object text, Object onClick, X.p_2 modifier, boolean expanded, Object shape,
            long containerColor, long contentColor, Object elevation, L.o_2 composer, int changed) {
        UiNode node = composer.emit("ExtendedFloatingActionButton").put("onClick", onClick).put("enabled", true)
                .put("modifier", modifier);
        Object icon = composestub.Fn.appField("app.download.ui.DownloadNotifications", "composableLambda13");
        composer.content(node, "icon", icon, composer, 0);
        composer.content(node, "text", text, composer, 0);
    }
}
