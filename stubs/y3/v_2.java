// Stand-in for kotlinx.coroutines.internal.ThreadState (obfuscated name y3.v_2).
package y3;

public final class v_2 {
}
