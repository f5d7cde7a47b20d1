// Stand-in for kotlinx.coroutines.ChildHandle (obfuscated name t3.k_2).
package t3;

public interface k_2 {
    W_2 getParent();
}
