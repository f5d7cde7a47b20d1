// Stand-in for kotlin.jvm.functions.Function1 (readable name fn.UnaryFunction).
package fn;

public interface UnaryFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
