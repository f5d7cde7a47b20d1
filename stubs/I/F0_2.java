// Stand-in for androidx.compose.material3.IconKt (obfuscated name I.F0_2): Icon records an Icon node.
package I;

public final class F0_2 {
    private F0_2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void a(j0.d_2 imageVector, String contentDescription, X.p_2 modifier, long tint, L.o_2 composer,
            int changed) {
        composer.emit("Icon").put("contentDescription", contentDescription)
                .put("icon", imageVector == null ? null : imageVector.name).put("modifier", modifier);
    }
}
