// Stand-in for androidx.compose.foundation.layout.Arrangement's arrangement objects (obfuscated name t.b_2).
package t;

public final class b_2 implements layout.LayoutArrangement {
    public final String name;

    b_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
