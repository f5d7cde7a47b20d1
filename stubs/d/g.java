// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (obfuscated name d.g).
package d;

public final class g {
    public final a_2 c;

    public g(a_2 launcher) {
        this.c = launcher;
    }
}
