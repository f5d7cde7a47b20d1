// Stand-in for kotlin.coroutines.Continuation (obfuscated name Z2.c_2).
package Z2;

public interface c_2<T> extends kotlin.coroutines.Continuation<T> {
}
