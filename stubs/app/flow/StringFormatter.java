// Stand-in for R8-synthesized outline helpers (readable name app.flow.StringFormatter): Compose Updater.set(compositeKeyHash), string concats and data-class hash steps.
package app.flow;

public final class StringFormatter {
    private StringFormatter() {
    }

    /** Updater.set(keyHash, SetCompositeKeyHash): updateRememberedValue(a); apply(b, setter). */
    public static void updateCompositeKeyHash(int a, runtime.Composer composer, int b, Object setter) {
        // Updates the remembered value and applies on every call, whereas Compose's Updater.set
        // skips both when not inserting and the remembered hash is unchanged.
        composer.updateRememberedValue(Integer.valueOf(a));
        composer.apply(setter, Integer.valueOf(b));
    }

    /**
     * Despite the name, this applies without comparing.
     */
    public static void setIfChanged(int a, runtime.Composer composer, int b, Object setter) {
        updateCompositeKeyHash(a, composer, b, setter);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String withSuffix(String a, String b) {
        return a + b;
    }

    public static String appendAll(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String format(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String joinCount(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    /** (acc + s.hashCode()) * m, 0 for null */
    public static int mixString(int acc, int m, String s) {
        return (acc + (s == null ? 0 : s.hashCode())) * m;
    }

    public static int hashString(int acc, int m, String s) {
        return mixString(acc, m, s);
    }

    public static int hashStep(int acc, int m, String s) {
        return mixString(acc, m, s);
    }

    /** (acc + v) * m */
    public static int mixInt(int v, int acc, int m) {
        return (acc + v) * m;
    }

    public static int hashInt(int v, int acc, int m) {
        return mixInt(v, acc, m);
    }

    /** (acc + Long.hashCode(v)) * m */
    public static int mixLong(long v, int acc, int m) {
        return (acc + Long.hashCode(v)) * m;
    }

    public static int hashLong(long v, int acc, int m) {
        return mixLong(v, acc, m);
    }
}
