// Stand-in for the R8-outlined helper text.RangeUtils: a short user text for an exception.
package text;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static String describe(Throwable error) {
        String message = error.getMessage();
        return message != null ? message : error.toString();
    }
}
