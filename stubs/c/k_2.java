// Stand-in for androidx.activity.result.ActivityResultRegistry as ComponentActivity builds it (obfuscated name c.k_2).
package c;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class k_2 {
    /** keyToRc */
    public final LinkedHashMap<String, Integer> b = new LinkedHashMap<>();
    /** launchedKeys */
    public final ArrayList<String> d = new ArrayList<>();
    private final LinkedHashMap<Integer, String> rcToKey = new LinkedHashMap<>();
    private final HashMap<String, kotlin.jvm.functions.Function1<Object, ?>> keyToCallback = new HashMap<>();
    private final Activity activity;

    public k_2(Activity activity) {
        this.activity = activity;
    }

    /** register(key, contract, callback) without a lifecycle owner, as rememberLauncherForActivityResult uses it. */
    public final f.d_2 register(String key, b2.a_2 contract, kotlin.jvm.functions.Function1<Object, ?> callback) {
        if (b.get(key) == null) {
            int rc = kotlin.random.Random.Default.nextInt(2147418112) + 65536;
            while (rcToKey.containsKey(rc)) {
                rc = kotlin.random.Random.Default.nextInt(2147418112) + 65536;
            }
            rcToKey.put(rc, key);
            b.put(key, rc);
        }
        keyToCallback.put(key, callback);
        return new f.d_2(this, key, contract);
    }

    public final void unregister(String key) {
        if (!d.contains(key)) {
            Integer rc = b.remove(key);
            if (rc != null) {
                rcToKey.remove(rc);
            }
        }
        keyToCallback.remove(key);
    }

    /** onLaunch(requestCode, RequestPermission contract, input POST_NOTIFICATIONS, options null). */
    public final void b(int requestCode, b2.a_2 contract) {
        activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, requestCode);
    }

    /** dispatchResult for a permission request; the RequestPermission contract parses it to a Boolean. */
    public final boolean dispatchResult(int requestCode, String[] permissions, int[] grantResults) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        kotlin.jvm.functions.Function1<Object, ?> callback = keyToCallback.get(key);
        // When no callback is registered or the key has not been launched, the result is dropped
        // here, whereas AndroidX stores it as a pending result and delivers it when the key is
        // registered again.
        if (callback != null && d.contains(key)) {
            d.remove(key);
            boolean granted = false;
            if (grantResults != null) {
                for (int result : grantResults) {
                    if (result == 0) {
                        granted = true;
                    }
                }
            }
            callback.invoke(granted);
        }
        return true;
    }
}
