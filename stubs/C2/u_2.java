// Stand-in for an R8-merged class (obfuscated name C2.u_2): kotlin ComparisonsKt.compareValues, plus members of other libraries.
package C2;

public final class u_2 {
    /** Compose: caches of Icons.AutoMirrored.Filled.List and Icons.Filled.PlayArrow */
    public static j0.d_2 a;
    public static j0.d_2 b;

    public static int t(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
