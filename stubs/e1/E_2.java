// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl35 (obfuscated name e1.E_2).
package e1;

import android.view.Window;

public final class E_2 extends K2.s_2 {
    public E_2(Window window, A.j0_2 softwareKeyboardController) {
        super(window, softwareKeyboardController);
    }
}
