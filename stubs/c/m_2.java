// Stand-in for androidx.activity.ComponentActivity (obfuscated name c.m_2).
package c;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike the library's ComponentActivity, this stub does not override onSaveInstanceState. Its
 * lifecycle is therefore not set back to CREATED when state is saved, and it stays where the
 * activity callbacks left it.
 */
public class m_2 extends Activity implements LifecycleOwner, f.e_2 {
    /** The activity-result registry (ComponentActivity.getActivityResultRegistry()). */
    public final k_2 l = new k_2(this);
    /**
     * createUnsafe skips the main-thread checks that a registry built with the LifecycleRegistry
     * constructor enforces, as the library's ComponentActivity does, so this registry accepts
     * events from any thread.
     */
    private final LifecycleRegistry lifecycleRegistry = LifecycleRegistry.createUnsafe(this);
    private final CopyOnWriteArrayList<BackCallback> backCallbacks = new CopyOnWriteArrayList<>();

    /** One entry of the back-press dispatcher (OnBackPressedCallback): the last enabled one handles back. */
    public static final class BackCallback {
        public volatile boolean enabled;
        public volatile kotlin.jvm.functions.Function0<?> onBack;

        BackCallback(boolean enabled, kotlin.jvm.functions.Function0<?> onBack) {
            this.enabled = enabled;
            this.onBack = onBack;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drives the lifecycle the way ReportFragment does on API 29+: events follow the
        // activity's own callbacks, so the subclass's onCreate body runs before ON_CREATE.
        registerActivityLifecycleCallbacks(new LifecycleDispatcher());
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** Adds a back callback (OnBackPressedDispatcher.addCallback); later callbacks take precedence. */
    public final BackCallback addBackCallback(boolean enabled, kotlin.jvm.functions.Function0<?> onBack) {
        BackCallback callback = new BackCallback(enabled, onBack);
        backCallbacks.add(callback);
        return callback;
    }

    public final void removeBackCallback(BackCallback callback) {
        backCallbacks.remove(callback);
    }

    @Override
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            BackCallback callback = backCallbacks.get(i);
            if (callback.enabled) {
                callback.onBack.invoke();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!l.dispatchResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private final class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
