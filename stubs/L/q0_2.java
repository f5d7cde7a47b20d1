// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (obfuscated name L.q0_2): holds the restart lambda.
package L;

public final class q0_2 {
    /** The restart lambda (composer, changed). */
    public Object d;
}
