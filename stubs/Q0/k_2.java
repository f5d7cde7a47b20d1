// Stand-in for androidx.compose.ui.text.style.TextAlign (obfuscated name Q0.k_2), boxed; 3 = Center.
package Q0;

public final class k_2 {
    public final int value;

    public k_2(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "TextAlign(" + value + ")";
    }
}
