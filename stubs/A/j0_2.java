// Stand-in for an R8-merged class (obfuscated name A.j0_2): androidx.core SoftwareKeyboardControllerCompat(View) and okhttp3.ConnectionPool(int).
package A;

import android.view.View;

import java.util.concurrent.TimeUnit;

public final class j0_2 {
    /** SoftwareKeyboardControllerCompat: the view it works through. */
    public final View view;
    /** ConnectionPool(maxIdleConnections, 5, MINUTES): the real pool. */
    public final okhttp3.ConnectionPool pool;

    public j0_2(View view) {
        this.view = view;
        this.pool = null;
    }

    public j0_2(int maxIdleConnections) {
        this.view = null;
        this.pool = new okhttp3.ConnectionPool(maxIdleConnections, 5L, TimeUnit.MINUTES);
    }
}
