// Stand-in for kotlin.Pair (obfuscated name V2.h_2).
package V2;

/**
 * No equals or hashCode, so pairs compare by identity, unlike kotlin.Pair.
 */
public final class h_2 {
    public final Object e;
    public final Object f;

    public h_2(Object first, Object second) {
        this.e = first;
        this.f = second;
    }

    @Override
    public String toString() {
        return "(" + e + ", " + f + ')';
    }
}
