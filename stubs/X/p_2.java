// Stand-in for androidx.compose.ui.Modifier (obfuscated name X.p_2).
package X;

public interface p_2 extends modifier.Modifier {
    /** then */
    p_2 c(p_2 other);
}
