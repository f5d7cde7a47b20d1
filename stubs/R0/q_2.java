// Stand-in for a boxed androidx.compose.ui.geometry.Offset (obfuscated name R0.q_2); only read by dead code.
package R0;

public final class q_2 {
    public long a;
}
