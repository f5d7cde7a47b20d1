// Stand-in for an R8-outlined string concatenation helper (readable name text.StringConcat).
package text;

public final class StringConcat {
    public static String concat(String text, int value) {
        return text + value;
    }
}
