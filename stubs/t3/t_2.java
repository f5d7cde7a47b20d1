// Stand-in for kotlinx.coroutines.CoroutineScope (obfuscated name t3.t_2).
package t3;

public interface t_2 extends kotlinx.coroutines.CoroutineScope {
}
