// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (obfuscated name z.e_2).
package z;

public final class e_2 {
    private e_2() {
    }

    /** RoundedCornerShape(percent) */
    public static d_2 a(int percent) {
        return new d_2(percent);
    }
}
