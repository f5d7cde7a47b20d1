// Stand-in for androidx.activity.EdgeToEdge.enable (obfuscated name c.o_2).
package c;

public final class o_2 {
    public static void a(m_2 activity) {
        activity.getWindow().setDecorFitsSystemWindows(false);
    }
}
