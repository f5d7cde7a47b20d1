// Stand-in for an R8-outlined string concatenation helper (readable name text.Strings).
package text;

public final class Strings {
    public static String concat(String text, int value) {
        return text + value;
    }
}
