// Stand-in for androidx.compose.material3.ModalBottomSheetKt (obfuscated name I.o1_2).
package I;

import composestub.UiNode;

public final class o1_2 {
    private o1_2() {
    }

    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content: ColumnScope.() -> Unit) */
    public static void a(Object onDismissRequest, X.p_2 modifier, Object sheetState, float sheetMaxWidth, Object shape,
            long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle,
            Object insets, Object properties, Object content, L.o_2 composer, int changed) {
        UiNode node = composer.emit("ModalBottomSheet").put("onDismissRequest", onDismissRequest)
                .put("modifier", modifier);
        composer.content(node, "content", content, t.s_2.a, composer, 0);
    }
}
