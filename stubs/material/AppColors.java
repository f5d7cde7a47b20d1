// Stand-in for androidx.compose.material3.ColorScheme (readable name material.AppColors): the roles read by the readable code.
package material;

public class AppColors {
    public final long primary;
    public final long error;

    protected AppColors(long primary, long error) {
        this.primary = primary;
        this.error = error;
    }
}
