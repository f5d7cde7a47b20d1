/*
 * Formats byte counts and bit rates as short strings, with numbers written in the vi-VN locale.
 */
package app.download;

import java.util.Locale;

public abstract class UnitFormat {

    public static final Locale LOCALE = Locale.forLanguageTag("vi-VN");

    public static String formatSize(long bytes) {
        if (bytes < 0) return "?";
        if (bytes < 1024) return bytes + " B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double v = bytes / 1024.0;
        int u = 0;
        // Example: 1,572,864 bytes gives 1536 KB, then 1.5 MB, which gets one decimal because it
        // is under 100. TB caps the loop, so larger values stay in TB.
        while (v >= 1024 && u < units.length - 1) { v /= 1024; u++; }
        String fmt = v >= 100 ? "%.0f %s" : "%.1f %s";
        return String.format(LOCALE, fmt, v, units[u]);
    }

    public static String formatBitrate(long bps) {
        if (bps >= 1_000_000) return String.format(LOCALE, "%.1f Mb/s", bps / 1_000_000.0);
        // Integer division truncates, so 999,999 gives "999 kb/s".
        return (bps / 1000) + " kb/s";
    }
}
