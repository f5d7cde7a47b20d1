// Stand-in for kotlin.io.FilesKt (obfuscated name g3.k_2).
package g3;

import java.io.File;

public final class k_2 {
    public static String R(File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }
}
