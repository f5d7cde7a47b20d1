// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl30 (obfuscated name K2.s_2).
package K2;

import android.view.Window;
import android.view.WindowInsetsController;

public class s_2 {
    /** mInsetsController */
    public final WindowInsetsController e;

    /**
     * The keyboard controller argument is ignored here, while the library's Impl30 keeps it for
     * showing and hiding the keyboard.
     */
    public s_2(Window window, A.j0_2 softwareKeyboardController) {
        this.e = window.getInsetsController();
    }

    /** setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE) */
    public final void j() {
        e.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
