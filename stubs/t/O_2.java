// Stand-in for androidx.compose.foundation.layout.RowScope (obfuscated name t.O_2): the receiver of button and app-bar action content.
package t;

public final class O_2 {
    public static final O_2 a = new O_2();

    private O_2() {
    }
}
