// Stand-in for kotlin.jvm.functions.Function5 (obfuscated name i3.h_2).
package i3;

public interface h_2<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R>, V2.c_2<R> {
    // Not abstract: an implementer may declare c with narrower parameter types.
    default R c(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5) {
        throw new UnsupportedOperationException();
    }

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5) {
        return c(p1, p2, p3, p4, p5);
    }
}
