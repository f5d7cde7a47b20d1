// Stand-in for androidx.compose.material3.ColorResourceHelper (obfuscated name I.X_2): reads a colour resource.
package I;

public final class X_2 {
    public static final X_2 a = new X_2();

    private X_2() {
    }

    /** getColor(context, id) as a packed Compose colour */
    public long a(android.content.Context context, int id) {
        return a0_2.color(context.getResources().getColor(id, context.getTheme()));
    }
}
