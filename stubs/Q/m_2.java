// Stand-in for androidx.compose.runtime.external.kotlinx.collections.immutable TrieNode (obfuscated name Q.m_2); only used by dead code.
package Q;

public final class m_2 {
    /** EMPTY */
    public static final m_2 e = new m_2();

    private m_2() {
    }
}
