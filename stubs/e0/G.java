// Stand-in for androidx.compose.ui.graphics.SolidColor (obfuscated name e0.G).
package e0;

public final class G {
    public final long a;

    public G(long color) {
        this.a = color;
    }
}
