// Stand-in for R8-synthesized data-class hash outlines (readable name B2.StringFormatter), the same helpers as app.flow.StringFormatter.
package B2;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static int mixString(int acc, int m, String s) {
        return app.flow.StringFormatter.mixString(acc, m, s);
    }

    public static int mixLong(long v, int acc, int m) {
        return app.flow.StringFormatter.mixLong(v, acc, m);
    }
}
