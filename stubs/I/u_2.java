// Stand-in for androidx.compose.material3.AppBarKt (obfuscated name I.u_2): TopAppBar.
package I;

import composestub.UiNode;

public final class u_2 {
    private u_2() {
    }

    /** TopAppBar(title, modifier, navigationIcon, actions: RowScope.() -> Unit, expandedHeight, windowInsets, colors) */
    public static void b(Object title, X.p_2 modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, L.o_2 composer, int changed, int mask) {
        UiNode node = composer.emit("TopAppBar").put("modifier", modifier);
        composer.content(node, "navigationIcon", navigationIcon, composer, 0);
        composer.content(node, "title", title, composer, 0);
        composer.content(node, "actions", actions, t.O_2.a, composer, 0);
    }
}
