// Stand-in for androidx.compose.ui.text.TextStyle (obfuscated name F0.L_2): named by its typography role.
package F0;

public final class L_2 {
    public final String name;

    public L_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
