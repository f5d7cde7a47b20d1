// Stand-in for kotlin.text's ScreenFloatValueRegEx check (obfuscated name r3.m_2): is the text a parsable double.
package r3;

public final class m_2 {
    public static boolean Q(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text) != null;
    }
}
