// Stand-in for androidx.compose.material3.BadgeKt (obfuscated name I.y_2): Badge and BadgedBox; R8 propagated BadgedBox's only content, DownloadNotifications.composableLambda18.
package I;

import composestub.UiNode;

public final class y_2 {
    private y_2() {
    }

    /** Badge(modifier, containerColor, contentColor, content: RowScope.() -> Unit) */
    public static void a(X.p_2 modifier, long containerColor, long contentColor, Object content, L.o_2 composer,
            int changed) {
        UiNode node = composer.emit("Badge").put("modifier", modifier);
        composer.content(node, "content", content, t.O_2.a, composer, 0);
    }

    /** BadgedBox(badge: BoxScope.() -> Unit, modifier, content: BoxScope.() -> Unit) */
    public static void b(int changed, L.o_2 composer, Object badge, X.p_2 modifier) {
        UiNode node = composer.emit("BadgedBox").put("modifier", modifier);
        composer.content(node, "badge", badge, androidx.compose.foundation.layout.a_2.a, composer, 0);
        Object content = composestub.Fn.appField("app.download.ui.DownloadNotifications", "composableLambda18");
        composer.content(node, "content", content, androidx.compose.foundation.layout.a_2.a, composer, 0);
    }
}
