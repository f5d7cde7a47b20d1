/*
 * Reads the bits of a double to answer power-of-two and integrality questions and to compute a
 * base-2 logarithm rounded up. log2Ceiling relies on isPowerOfTwo: Math.getExponent already gives
 * floor(log2 x), and one is added only when x lies strictly between two powers of two.
 */
package math;

import java.math.RoundingMode;

public abstract class DoubleMath {

    public static final int toDegrees;

    static {
        toDegrees = 0;
        Math.log(2.0);
    }

    public static boolean isIntegral(double x) {
        return K3.c_2.t(x) && (x == 0.0 || 52 - Long.numberOfTrailingZeros(K3.c_2.q(x)) <= Math.getExponent(x));
    }

    /**
     * Returns true if {@code x} is a positive, finite power of two.
     */
    public static boolean isPowerOfTwo(double x) {
        if (x > 0.0 && K3.c_2.t(x)) {
            long significand = K3.c_2.q(x);
            // Only one bit of the significand is set.
            return (significand & significand - 1L) == 0L;
        }
        // Zero, negative values and any x for which K3.c_2.t fails end here; for example -4.0 and
        // 0.0 both give false.
        return false;
    }

    public static int log2Ceiling(double x) {
        RoundingMode mode = RoundingMode.CEILING;
        if (!(x > 0.0 && K3.c_2.t(x))) {
            throw new IllegalArgumentException("x must be positive and finite");
        }

        int exponent = Math.getExponent(x);
        // Subnormals report exponent -1023 here. Multiplying by 2^52 makes them normal, and the
        // -52 undoes the scaling. For the smallest subnormal 2^-1074, the scaled value 2^-1022
        // gives -1022, and minus 52 gives -1074.
        if (Math.getExponent(x) < -1022) {
            // Do the calculation on a normal value.
            return log2Ceiling(x * 4.503599627370496E15) - 52;
        }

        // getExponent(Double) is floor(log2(x)).
        // if x is a power of two, log2(x) = getExponent(x); otherwise ceil(log2(x)) = 1 +
        // getExponent(x)
        boolean increment;
        switch (mode) {
            case UNNECESSARY:
                if (!isPowerOfTwo(x)) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                // fall through
            case FLOOR:
                increment = false;
                break;
            case CEILING:
                // x = 5.0 has exponent 2 and is not a power of two, so the result is 3; x = 8.0
                // has exponent 3 and is a power of two, so the result stays 3.
                increment = !isPowerOfTwo(x);
                break;
            case DOWN:
                increment = exponent < 0 && !isPowerOfTwo(x);
                break;
            case UP:
                increment = exponent >= 0 && !isPowerOfTwo(x);
                break;
            case HALF_EVEN:
            case HALF_UP:
            case HALF_DOWN:
                double xScaled =
                        Double.longBitsToDouble(Double.doubleToRawLongBits(x) & 0xfffffffffffffL
                                | 0x3ff0000000000000L);
                increment = xScaled * xScaled > 2.0;
                break;
            default:
                throw new AssertionError();
        }
        return increment ? exponent + 1 : exponent;
    }
}
