// Stand-in for androidx.activity.compose.BackHandlerKt (obfuscated name l3.a_2): a remembered back callback on the activity's dispatcher (c.m_2).
package l3;

import composestub.ComposeHost;
import composestub.Fn;
import composestub.RememberObserver;

public final class a_2 {
    private a_2() {
    }

    /** The remembered callback: added to the activity when remembered, removed when forgotten. */
    static final class Handler implements RememberObserver {
        final ComposeHost host;
        volatile boolean enabled;
        volatile Object onBack;
        c.m_2.BackCallback callback;

        Handler(ComposeHost host) {
            this.host = host;
        }

        void update(boolean enabled, Object onBack) {
            this.enabled = enabled;
            this.onBack = onBack;
            if (callback != null) callback.enabled = enabled;
        }

        @Override
        public void onRemembered() {
            // Registers through the activity with no lifecycle owner, whereas Compose's
            // BackHandler passes the lifecycle owner to the dispatcher, which holds the callback
            // back until STARTED.
            callback = ((c.m_2) host.activity()).addBackCallback(enabled, () -> {
                host.backHandled();
                return Fn.call(onBack);
            });
        }

        @Override
        public void onForgotten() {
            if (callback != null) ((c.m_2) host.activity()).removeBackCallback(callback);
            callback = null;
        }
    }

    /** BackHandler(enabled, onBack) */
    public static void a(boolean enabled, Object onBack, L.o_2 composer, int changed) {
        Object handler = composer.H();
        if (handler == L.k_2.a) {
            handler = new Handler(composer.host());
            composer.c0(handler);
        }
        ((Handler) handler).update(enabled, onBack);
    }
}
