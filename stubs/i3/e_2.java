// Stand-in for kotlin.jvm.functions.Function2 (obfuscated name i3.e_2).
package i3;

public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, V2.c_2<R> {
    R g(P1 p1, P2 p2);

    // Real kotlinx code hands real scopes and continuations in; the project casts them to t3.t_2 / Z2.c_2.
    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2) {
        return g((P1) b3.Ad.scope(p1), (P2) b3.Ad.cont(p2));
    }
}
