// Stand-in for androidx.media3.common.MimeTypes (obfuscated name q1.J_2): normalizeMimeType.
package q1;

import java.util.Locale;

public final class J_2 {
    public static String j(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        // Also lowercases non-ASCII letters, unlike Media3's ASCII-only lowercasing.
        mimeType = mimeType.toLowerCase(Locale.ROOT);
        switch (mimeType) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return mimeType;
        }
    }
}
