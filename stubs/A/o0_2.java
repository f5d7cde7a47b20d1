// Stand-in for androidx.compose.foundation.text.KeyboardOptions (obfuscated name A.o0_2), built from its default mask.
package A;

public final class o0_2 {
    public final int mask;

    public o0_2(int mask) {
        this.mask = mask;
    }
}
