// Stand-in for kotlinx.coroutines.CoroutineDispatcher as a context element (obfuscated name t3.p_2).
package t3;

public interface p_2 extends Z2.f_2 {
}
