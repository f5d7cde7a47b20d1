// Stand-in for kotlin.jvm.functions.Function1 (obfuscated name i3.c_2).
package i3;

public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, V2.c_2<R> {
    R b(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return b(p1);
    }
}
