// Stand-in for kotlin.text.StringsKt (StringsJVM part; readable name text.StringPredicates).
package text;

import kotlin.text.StringsKt;

public final class StringPredicates {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    // equals(a, b, ignoreCase = true)
    public static boolean equalsText(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
