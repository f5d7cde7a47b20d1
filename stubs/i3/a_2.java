// Stand-in for kotlin.jvm.functions.Function0 (obfuscated name i3.a_2).
package i3;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R>, V2.c_2<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
