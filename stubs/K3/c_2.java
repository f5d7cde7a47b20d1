// Stand-in for an R8-merged class (obfuscated name K3.c_2): kotlin ResultKt and RangesKt members, plus members of other libraries.
package K3;

public final class c_2 {
    /** Compose: cache of Icons.Filled.Settings */
    public static j0.d_2 b;

    /** Compose LazyColumn(modifier, state, contentPadding, …, content); mask bit 2 clear = contentPadding given. */
    public static void b(int changed, int mask, L.o_2 composer, Object modifier, Object state, Object content,
            Object reverseLayout, Object verticalArrangement, Object horizontalAlignment, Object contentPadding,
            Object flingBehavior, boolean userScrollEnabled) {
        composestub.Lazy.column(composer, modifier, content, contentPadding);
    }

    public static void C(Object result) {
        if (result instanceof V2.j_2) {
            kotlin.ResultKt.throwOnFailure(kotlin.ResultKt.createFailure(((V2.j_2) result).exception));
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object l(Throwable exception) {
        return new V2.j_2(exception);
    }

    public static float h(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int i(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static long j(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    // Guava DoubleUtils.isFinite (package-private in Guava).
    public static boolean t(double value) {
        return Math.getExponent(value) <= Double.MAX_EXPONENT;
    }

    // Guava DoubleUtils.getSignificand (package-private in Guava).
    public static long q(double value) {
        if (!t(value)) {
            throw new IllegalArgumentException("not a normal value");
        }
        long bits = Double.doubleToRawLongBits(value) & 0x000fffffffffffffL;
        return Math.getExponent(value) == Double.MIN_EXPONENT - 1 ? bits << 1 : bits | 0x0010000000000000L;
    }
}
