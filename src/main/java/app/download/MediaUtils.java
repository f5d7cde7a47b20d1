/*
 * Static helpers that classify media URLs by file extension and host. extensionOf derives a
 * lowercase extension from a URL, and typeOf and extensionFor build on it. extensionFor falls back
 * to a MIME lookup and then to a per-type default. isStreamingHost compares a URL's host against a
 * short list of domains.
 */
package app.download;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class MediaUtils {

    /**
     * extensionFor returns these extensions as-is, and typeOf maps them to VIDEO. Entries must be
     * lowercase because extensionOf lowercases its result.
     */
    public static final Set videoExtensions = K3.k_2.N(new String[]{
            "mp4", "m4v", "webm", "mkv", "mov", "avi", "flv", "3gp", "ogv", "wmv"
    });

    /**
     * extensionFor returns these as-is, and typeOf maps them to AUDIO; they are lowercase for the
     * same reason.
     */
    public static final Set audioExtensions = K3.k_2.N(new String[]{
            "mp3", "m4a", "aac", "ogg", "opus", "wav", "flac"
    });

    public static final Set webExtensions = K3.k_2.N(new String[]{
            "js", "mjs", "css", "png", "jpg", "jpeg", "gif",
            "webp", "svg", "ico", "avif", "bmp", "woff", "woff2",
            "ttf", "otf", "eot", "json", "html", "htm", "php",
            "aspx", "xml", "txt", "ts", "m4s", "vtt", "srt", "map", "wasm"
    });

    /**
     * isStreamingHost matches a host equal to an entry directly. Otherwise it tests r3.n_2.R with
     * the entry prefixed by a dot.
     */
    public static final List streamingDomains = K2.f_2.F(new String[]{
            "googlevideo.com", "youtube.com", "ytimg.com"
    });

    public static String extensionOf(String url) {
        j3.j_2.e(url, "url");
        String pathPart = r3.g.r0(url, '#');
        String cleanPath = r3.g.r0(pathPart, '?');

        // Extract file name from path
        String fileName = r3.g.q0(cleanPath, '/', cleanPath);

        // Locale.ROOT keeps the lowercasing independent of the device locale, so results match the
        // lowercase sets.
        String ext = r3.g.q0(fileName, '.', "").toLowerCase(Locale.ROOT);
        j3.j_2.d(ext, "toLowerCase(...)");

        return ext;
    }

    /**
     * Order of preference: a known video or audio extension from the URL, then a fixed MIME
     * mapping, then mp3 for AUDIO and mp4 for every other type. Example: if the URL's extension is
     * in neither set and mime is "Video/WebM", the lowercased MIME matches and webm is returned.
     * With mime null and type HLS, the result is mp4.
     */
    public static String extensionFor(MediaType type, String url, String mime) {
        j3.j_2.e(url, "url");
        j3.j_2.e(type, "type");

        String ext = extensionOf(url);

        if (videoExtensions.contains(ext)) {
            return ext;
        }

        if (audioExtensions.contains(ext)) {
            return ext;
        }

        String mimeLower;

        if (mime != null) {
            Locale locale = Locale.ROOT;
            mimeLower = mime.toLowerCase(locale);
            j3.j_2.d(mimeLower, "toLowerCase(...)");
        } else {
            mimeLower = null;
        }

        // Matching is exact on the whole lowercased string, so a MIME carrying parameters falls
        // through to the type default.
        if (mimeLower != null) {
            switch (mimeLower) {
                case "audio/webm":
                    return "webm";
                case "audio/x-m4a":
                    return "m4a";
                case "audio/aac":
                    return "aac";
                case "audio/mpeg":
                    return "mp3";
                case "audio/ogg":
                    return "ogg";

                case "video/webm":
                    return "webm";
                case "video/x-matroska":
                    return "mkv";
                case "video/quicktime":
                    return "mov";
                case "audio/mp4":
                    return "m4a";
                default:
                    break;
            }
        }

        return type == MediaType.AUDIO ? "mp3" : "mp4";
    }

    /**
     * The host is lowercased with Locale.ROOT before comparing, so entries in streamingDomains
     * must be lowercase.
     */
    public static boolean isStreamingHost(String url) {
        String afterScheme = r3.g.p0(url, "://");
        String host = r3.g.r0(afterScheme, '/');
        host = r3.g.r0(host, ':');

        Locale locale = Locale.ROOT;
        String lowerHost = host.toLowerCase(locale);
        j3.j_2.d(lowerHost, "toLowerCase(...)");

        List domains = streamingDomains;

        if (domains == null || !domains.isEmpty()) {
            for (String domain : (List<String>) domains) {
                if (lowerHost.equals(domain) || r3.n_2.R(lowerHost, "." + domain)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Checks run in this order: m3u8 gives HLS, mpd gives DASH, then the video set, then the audio
     * set. After that, r3.g.a0 is applied to the whole URL with ".m3u8" and true. Returns null
     * when nothing matches, so callers must handle an unknown type.
     */
    public static MediaType typeOf(String url) {
        String ext = extensionOf(url);

        if (ext.equals("m3u8")) {
            return MediaType.HLS;
        }

        if (ext.equals("mpd")) {
            return MediaType.DASH;
        }

        if (videoExtensions.contains(ext)) {
            return MediaType.VIDEO;
        }

        if (audioExtensions.contains(ext)) {
            return MediaType.AUDIO;
        }

        if (r3.g.a0(url, ".m3u8", true)) {
            return MediaType.HLS;
        }

        return null;
    }

}
