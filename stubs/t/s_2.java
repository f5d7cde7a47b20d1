// Stand-in for androidx.compose.foundation.layout.ColumnScope (obfuscated name t.s_2): the receiver of Card and bottom-sheet content.
package t;

public final class s_2 {
    public static final s_2 a = new s_2();

    private s_2() {
    }
}
