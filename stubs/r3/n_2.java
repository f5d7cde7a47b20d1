// Stand-in for kotlin.text.StringsKt (StringsJVM and number-conversion parts; obfuscated name r3.n_2).
package r3;

import kotlin.text.StringsKt;

public final class n_2 {
    public static boolean R(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /**
     * Case is always ignored here; Kotlin's equals ignores case only when asked.
     */
    public static boolean S(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    public static boolean T(String text, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static String V(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean X(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer Y(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long Z(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
