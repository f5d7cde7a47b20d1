// Stand-in for androidx.compose.material3.ProgressIndicatorKt (obfuscated name I.L1_2): LinearProgressIndicator.
package I;

public final class L1_2 {
    private L1_2() {
    }

    /** LinearProgressIndicator(progress: () -> Float, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator) */
    public static void a(Object progress, X.p_2 modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, L.o_2 composer, int changed) {
        composer.emit("LinearProgressIndicator").put("progress", composestub.Fn.call(progress))
                .put("modifier", modifier);
    }

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize): indeterminate */
    public static void b(X.p_2 modifier, long color, long trackColor, int strokeCap, float gapSize, L.o_2 composer,
            int changed) {
        composer.emit("LinearProgressIndicator").put("indeterminate", true).put("modifier", modifier);
    }
}
