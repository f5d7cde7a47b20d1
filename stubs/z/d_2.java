// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (obfuscated name z.d_2).
package z;

public final class d_2 {
    public final int percent;

    d_2(int percent) {
        this.percent = percent;
    }
}
