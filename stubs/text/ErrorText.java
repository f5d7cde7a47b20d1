// Stand-in for an R8-outlined helper (readable name text.ErrorText): a short user text for an exception.
package text;

public final class ErrorText {
    private ErrorText() {
    }

    public static String describe(Throwable error) {
        String message = error.getMessage();
        return message != null ? message : error.toString();
    }
}
