// Stand-in for kotlin.io.CloseableKt (readable name closing.CloseUtils).
package closing;

import java.io.Closeable;

public final class CloseUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
