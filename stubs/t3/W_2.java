// Stand-in for kotlinx.coroutines.Job (obfuscated name t3.W_2).
package t3;

public interface W_2 extends Z2.f_2 {
    // invokeOnCompletion(handler)
    G x(kotlin.jvm.functions.Function1 handler);
}
