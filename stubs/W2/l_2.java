// Stand-in for kotlin.collections.ArraysKt (obfuscated name W2.l_2).
package W2;

public final class l_2 {
    public static boolean P(char[] array, char element) {
        return kotlin.collections.ArraysKt.contains(array, element);
    }
}
