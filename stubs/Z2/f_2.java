// Stand-in for kotlin.coroutines.CoroutineContext.Element (obfuscated name Z2.f_2).
package Z2;

public interface f_2 {
    g getKey();
}
