// Stand-in for kotlin.math.MathKt (readable name math.MathUtils).
package math;

public final class MathUtils {
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
