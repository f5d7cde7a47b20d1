/*
 * Joins a list into one string in list order, with a separator only between elements. Also offers
 * a helper that always throws UnsupportedOperationException.
 */
package text;

import F0.h_2;

import java.util.List;

public abstract class ListJoiner {

    // Bit 0 of flags selects the default separator, bit 5 drops the transform.
    public static String joinToString(List list, String separator,
                                      int flags) {
        if ((flags & 1) != 0) separator = ", ";
        h_2 transform = (flags & 32) != 0 ? null : h_2.h;
        StringBuilder sb = new StringBuilder();
        sb.append("");
        int count = 0;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object element = list.get(i);
            count++;
            // The separator starts with the second element, so an empty list gives "". Example:
            // flags 33 on [a, b, c] gives "a, b, c".
            if (count > 1) sb.append(separator);
            if (transform != null) {
                sb.append(transform.b(element));
            } else if (element == null || element instanceof CharSequence) {
                // StringBuilder appends a null element as "null".
                sb.append((CharSequence) element);
            } else if (element instanceof Character) {
                sb.append((char) element);
            } else {
                sb.append((CharSequence) String.valueOf(element));
            }
        }
        sb.append("");
        return sb.toString();
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
