// Stand-in for kotlin.jvm.functions.Function4 (obfuscated name i3.g).
package i3;

public interface g<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>, V2.c_2<R> {
}
