// Stand-in for androidx.compose.foundation.text.KeyboardActions (obfuscated name A.n0_2); mask 61 = only onGo given.
package A;

public final class n0_2 {
    /** onGo */
    public final Object b;

    public n0_2(Object onGo, int mask) {
        this.b = onGo;
    }
}
