// Stand-in for kotlin.coroutines.CoroutineContext.Key (obfuscated name Z2.g).
package Z2;

public interface g {
}
