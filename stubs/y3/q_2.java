// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine (obfuscated name y3.q_2).
package y3;

public abstract class q_2 implements t3.W_2 {
}
