// Stand-in for androidx.activity.compose.ActivityResultLauncherHolder (obfuscated name d.a_2).
package d;

/**
 * Unlike the androidx holder, this stub has no launch method, while unregister throws like the
 * real one when no launcher is set.
 */
public final class a_2 {
    public f.d_2 a;

    public final void unregister() {
        if (a == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        a.unregister();
    }
}
