// Stand-in for kotlin.Function (obfuscated name V2.c_2).
package V2;

public interface c_2<R> extends kotlin.Function<R> {
}
