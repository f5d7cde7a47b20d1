// Stand-in for androidx.compose.ui.Modifier.Companion (obfuscated name X.m_2): the empty modifier.
package X;

public final class m_2 extends composestub.Mod {
    public static final m_2 a = new m_2();

    private m_2() {
    }
}
