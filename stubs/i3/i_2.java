// Stand-in for kotlin.jvm.functions.Function6 (obfuscated name i3.i_2).
package i3;

public interface i_2<P1, P2, P3, P4, P5, P6, R> extends kotlin.jvm.functions.Function6<P1, P2, P3, P4, P5, P6, R>, V2.c_2<R> {
}
