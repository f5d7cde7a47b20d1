/*
 * Requests the notification permission on API 33 and above when it is not granted yet. n looks up
 * the request code stored for the launcher registration's key, records the key as launched and
 * calls registry.b with the code and contract. If that call throws, the key is removed again
 * before the exception is rethrown. A missing request code and a null registration each end in
 * IllegalStateException. Below API 33, or when the permission is already held, n does nothing.
 */
package app.download.ui;

import android.os.Build;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import vn.garbero.MainActivity;

public final class NotificationPermissionCoroutine extends b3.i_2 implements i3.e_2 {
    public final MainActivity activity;
    public final d.g launcher;

    public NotificationPermissionCoroutine(MainActivity activity, d.g launcher, Z2.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.launcher = launcher;
    }

    @Override
    public final Object g(Object o, Object o1) {
        t3.t_2 scope = (t3.t_2) o;
        NotificationPermissionCoroutine coroutine = (NotificationPermissionCoroutine) l((Z2.c_2) o1, scope);
        V2.n_2 unit = V2.n_2.a;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final Z2.c_2 l(Z2.c_2 continuation, Object o) {
        // Each start gets a new instance holding the same activity and launcher; the second
        // argument is not kept.
        return new NotificationPermissionCoroutine(activity, launcher, continuation);
    }

    @Override
    public final Object n(Object o) {
        K3.c_2.C(o);
        if (Build.VERSION.SDK_INT >= 33
                && activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
            f.d_2 registration = launcher.c.a;
            V2.n_2 launched;
            if (registration != null) {
                c.k_2 registry = registration.c;
                LinkedHashMap keyToRequestCode = registry.b;
                ArrayList launchedKeys = registry.d;
                String key = registration.d;
                Object requestCode = keyToRequestCode.get(key);
                b2.a_2 contract = registration.e;
                // A key with no stored request code means the launcher was never registered, so
                // the launch is refused before anything is recorded.
                if (requestCode == null) {
                    throw new IllegalStateException(
                            "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                                    + " and input android.permission.POST_NOTIFICATIONS. You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                int code = ((Number) requestCode).intValue();
                // The key is recorded before registry.b runs so it is present during the request;
                // the catch takes it out so a failed launch leaves no stale entry.
                launchedKeys.add(key);
                try {
                    registry.b(code, contract);
                } catch (Exception e) {
                    launchedKeys.remove(key);
                    throw e;
                }
                launched = V2.n_2.a;
            } else {
                launched = null;
            }
            // launched stays null only when the registration itself was null.
            if (launched == null) {
                throw new IllegalStateException("Launcher has not been initialized");
            }
        }
        return V2.n_2.a;
    }
}
