// Stand-in for androidx.compose.ui.Alignment.Vertical (obfuscated name X.g).
package X;

public final class g implements modifier.VerticalAlignment {
    public final String name;

    g(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
