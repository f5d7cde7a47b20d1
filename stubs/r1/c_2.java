// Stand-in for an R8-merged class (obfuscated name r1.c_2): kotlin RegexKt.findNext and CloseableKt.closeFinally, plus members of other libraries.
package r1;

import java.io.Closeable;
import java.util.regex.Matcher;

public final class c_2 {
    /** Compose: caches of Icons.AutoMirrored.Filled.ArrowForward and Icons.Filled.Home */
    public static j0.d_2 e;
    public static j0.d_2 f;

    public static r3.e_2 f(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new r3.e_2(matcher, input);
    }

    public static void n(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** androidx.core ContextCompat.checkSelfPermission(context, POST_NOTIFICATIONS) */
    public static int l(android.content.Context context) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS");
    }
}
