/*
 * Derives names for saved files. extractExtension accepts only a short alphanumeric extension, and
 * fileNameFromUrl turns a URL's last path segment into a name. uniqueFileName splits a base name
 * with extractExtension, then adds a counter until the name clashes with nothing.
 */
package app.download;

import java.io.File;
import java.net.URLDecoder;
import java.util.Locale;
import java.util.Set;

public final class FileNames {

    public static final j3.u_2 FORBIDDEN_CHARS = new j3.u_2("[\\\\/:*?\"<>|\\p{Cntrl}]");
    public static final j3.u_2 WHITESPACE = new j3.u_2("\\s+");

    public static String extractExtension(String name) {
        String ext = r3.g.q0(name, '.', "");
        // Only candidates of one to five letters or digits count, so "backup" (six) or "m-4" gives
        // "", and Locale.ROOT turns "MP4" into "mp4".
        if (ext.length() < 1 || ext.length() >= 6) return "";
        for (int i = 0; i < ext.length(); i++) {
            if (!Character.isLetterOrDigit(ext.charAt(i))) return "";
        }
        String lower = ext.toLowerCase(Locale.ROOT);
        return lower;
    }

    // Last path segment without fragment and query; the raw segment is kept if decoding fails.
    public static String fileNameFromUrl(String url) {
        String u = r3.g.r0(url, '#');
        u = r3.g.r0(u, '?');
        u = r3.g.v0(u, '/');
        String name = r3.g.q0(u, '/', u);
        String decoded;
        try {
            // URLDecoder turns a raw '+' into a space, and a malformed '%' escape makes it throw.
            decoded = URLDecoder.decode(r3.n_2.V(name, "+", "%2B"), "UTF-8");
        } catch (Throwable e) {
            decoded = name;
        }
        return r3.g.i0(decoded) ? "video" : decoded;
    }

    public static String uniqueFileName(File dir, String base, Set<String> reserved) {
        String name = base;
        String ext = extractExtension(name);
        String stem = ext.length() == 0 ? name : r3.g.c0(name, ext.length() + 1);
        
        String extPart = ext.length() == 0 ? "" : "." + ext;
        
        int i = 1;
        // The reserved set is only read, so the caller must add the returned name itself, and a
        // leftover ".part" file also blocks a name. Example: a taken "clip.mp4" gives "clip
        // (1).mp4", while "a.backup" has no valid extension and gives "a.backup (1)".
        while (reserved.contains(name) || new File(dir, name).exists() || new File(dir, name + ".part").exists()) {
            name = stem + " (" + i + ")" + extPart;
            i++;
        }
        return name;
    }
}
