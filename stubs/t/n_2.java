// Stand-in for androidx.compose.foundation.layout.BoxKt (obfuscated name t.n_2): maybeCachedBoxMeasurePolicy.
package t;

public final class n_2 {
    private n_2() {
    }

    public static s0.H_2 d(X.h_2 alignment, boolean propagateMinConstraints) {
        return new s0.H_2("Box");
    }
}
