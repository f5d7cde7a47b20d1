// Stand-in for androidx.activity.compose.ComponentActivityKt (obfuscated name d.d_2): setContent only stores the content in the Compose stand-in's host.
package d;

public final class d_2 {
    private d_2() {
    }

    /** setContent(activity, content) */
    public static void a(android.app.Activity activity, Object content) {
        composestub.ComposeHost.put(activity, content);
    }
}
