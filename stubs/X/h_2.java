// Stand-in for androidx.compose.ui.Alignment (obfuscated name X.h_2).
package X;

public final class h_2 {
    public final String name;

    h_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
