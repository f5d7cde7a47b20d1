// Stand-in for androidx.compose.material3.ColorScheme (obfuscated name I.Y_2): the roles the app reads, as packed colour values.
package I;

public final class Y_2 extends material.AppColors {
    /** primary */
    public final long a;
    /** surface */
    public final long p;
    /** onSurfaceVariant */
    public final long s;
    /** error */
    public final long w;

    Y_2(long primary, long surface, long onSurfaceVariant, long error) {
        super(primary, error);
        this.a = primary;
        this.p = surface;
        this.s = onSurfaceVariant;
        this.w = error;
    }
}
