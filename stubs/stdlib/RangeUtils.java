// Stand-in for an R8-merged pair of kotlin.ResultKt and kotlin.ranges.RangesKt (readable name stdlib.RangeUtils).
package stdlib;

public final class RangeUtils {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
