// Stand-in for the Compose host (ComposeView / Recomposer): composes an activity's setContent content on demand and lets tests act on the recorded nodes.
package composestub;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * The Compose stand-in's host. Compose is a renderer and is not rebuilt: nothing is laid out or drawn; each pass runs
 * the content top to bottom against a composer with real remember-slot semantics and records a {@link UiNode} tree.
 *
 * <pre>
 * // setContent (d.d_2.a) only stores the content:
 * ComposeHost host = ComposeHost.of(activity);   // throws if the activity never called setContent
 * UiNode root = host.compose();                  // one full composition pass; slots persist between passes
 * root.find("Tải xuống").click();                // text or content description; click() goes to the nearest clickable
 * root.find("Nhập địa chỉ web hoặc từ khóa").input("example.com");   // placeholder/label → its text field
 * root.findKind("OutlinedTextField").imeAction(); // KeyboardActions.onGo
 * root.findKind("Slider").setValue(4f);           // kept in range, snapped to steps
 * root.findKind("Switch").setChecked(true);      // also toggle()
 * root.findKind("AlertDialog").dismiss();        // onDismissRequest
 * host.compose();                                // compose again to see the result
 * host.click("Cài đặt");                         // = compose(), find (or fail), click()
 * host.input("Trang chủ", "https://…");          // = compose(), find (or fail), input()
 * host.pressBack();                              // top dialog/sheet → dismiss; else activity.onBackPressed() (BackHandlers first)
 * host.dump();                                   // compose() and print the tree: texts, buttons (enabled), fields (value, label, placeholder)
 * host.compose(content);                         // compose another 2-argument composable (composer, changed) as the root
 * host.composer();                               // the L.o_2 composer, to call a composable function directly inside compose(content)
 * host.focusClears();                            // how many times LocalFocusManager.clearFocus was called
 * host.runEffects();                           // LaunchedEffects are queued, never run by composition; this launches them on Dispatchers.Main
 * ComposeHost.dispose(activity);                 // forget every remembered value, cancel effects (done on onDestroy)
 * </pre>
 */
public final class ComposeHost {
    private static final Map<Activity, ComposeHost> HOSTS = Collections.synchronizedMap(new WeakHashMap<>());

    private final Activity activity;
    private Object content;
    private L.o_2 composer;
    private UiNode root;
    private int backHandled;
    private final ArrayList<Effect> pending = new ArrayList<>();
    private final ArrayList<Effect> running = new ArrayList<>();
    private CoroutineScope scope;
    private c0.k_2 focusManager;
    private int focusClears;

    private ComposeHost(Activity activity) {
        this.activity = activity;
    }

    // ---- registry ----

    /** setContent: stores the content for the activity; nothing is composed here. */
    public static ComposeHost put(Activity activity, Object content) {
        synchronized (HOSTS) {
            ComposeHost host = HOSTS.get(activity);
            if (host == null) {
                host = new ComposeHost(activity);
                HOSTS.put(activity, host);
                // The composition is disposed with its activity, as a ComposeView's is when it leaves the window.
                if (activity != null) activity.registerActivityLifecycleCallbacks(new Disposer());
            }
            host.content = content;
            return host;
        }
    }

    /** The host of an activity that called setContent. */
    public static ComposeHost of(Activity activity) {
        ComposeHost host = HOSTS.get(activity);
        if (host == null) throw new IllegalStateException(activity + " has no content (setContent was not called)");
        return host;
    }

    private static final class Disposer implements android.app.Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityDestroyed(Activity activity) {
            dispose(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, android.os.Bundle savedInstanceState) {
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
        public void onActivitySaveInstanceState(Activity activity, android.os.Bundle outState) {
        }
    }

    /** Forgets every remembered value (DisposableEffect disposals run), cancels effects and drops the host. */
    public static void dispose(Activity activity) {
        ComposeHost host = HOSTS.remove(activity);
        if (host == null) return;
        if (host.composer != null) host.composer.disposeAll();
        if (host.scope != null) CoroutineScopeKt.cancel(host.scope, null);
        host.pending.clear();
        host.running.clear();
    }

    public Activity activity() {
        return activity;
    }

    public Object content() {
        return content;
    }

    public L.o_2 composer() {
        if (composer == null) composer = new L.o_2(this);
        return composer;
    }

    // ---- composing ----

    /** Runs one composition pass of the setContent content and returns the new tree. */
    public UiNode compose() {
        if (content == null) throw new IllegalStateException("no content");
        return compose(content);
    }

    /** Runs one composition pass with the given composable (called as content(composer, 0)) as the root. */
    public UiNode compose(Object rootContent) {
        L.o_2 c = composer();
        UiNode r = c.beginPass();
        try {
            Fn.call(rootContent, c, Integer.valueOf(0));
            c.endPass();
        } catch (RuntimeException | Error e) {
            c.abortPass();
            throw e;
        }
        root = r;
        return r;
    }

    /** The tree of the last pass (composes once if there was none). */
    public UiNode root() {
        return root != null ? root : compose();
    }

    public UiNode find(String text) {
        return root().find(text);
    }

    /** compose(), then press the node with this text or content description. */
    public void click(String text) {
        compose().findRequired(text).click();
    }

    /** compose(), then type into the field found by its text, label or placeholder. */
    public void input(String text, String value) {
        compose().findRequired(text).input(value);
    }

    /** compose() and the printed tree. */
    public String dump() {
        return compose().dump();
    }

    // ---- back ----

    /** Called by a BackHandler's callback when it handles a back press. */
    public void backHandled() {
        backHandled++;
    }

    /**
     * Back press: a shown dialog or bottom sheet is dismissed (its window takes the key); otherwise
     * activity.onBackPressed(), whose dispatcher runs the last enabled BackHandler or finishes the activity.
     * Returns true when the composition handled it.
     */
    public boolean pressBack() {
        UiNode r = compose();
        UiNode top = null;
        for (UiNode n : r.all()) {
            if ("AlertDialog".equals(n.kind) || "ModalBottomSheet".equals(n.kind)) top = n;
        }
        if (top != null) {
            top.dismiss();
            return true;
        }
        int before = backHandled;
        activity.onBackPressed();
        return backHandled != before;
    }

    // ---- effects ----

    /** A LaunchedEffect instance: queued when remembered, launched by runEffects, cancelled when forgotten. */
    public static final class Effect implements RememberObserver {
        final ComposeHost host;
        public final Object block;
        Job job;

        public Effect(ComposeHost host, Object block) {
            this.host = host;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            host.pending.add(this);
        }

        @Override
        public void onForgotten() {
            host.pending.remove(this);
            host.running.remove(this);
            if (job != null) job.cancel(null);
        }
    }

    /** Launches the queued effects on Dispatchers.Main (they run when the main looper is pumped). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<Job> runEffects() {
        ArrayList<Job> jobs = new ArrayList<>();
        ArrayList<Effect> batch = new ArrayList<>(pending);
        pending.clear();
        for (Effect e : batch) {
            e.job = BuildersKt.launch(scope(), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    (kotlin.jvm.functions.Function2) e.block);
            running.add(e);
            jobs.add(e.job);
        }
        return jobs;
    }

    /** The composition's coroutine scope (main dispatcher), cancelled by dispose. */
    public CoroutineScope scope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        }
        return scope;
    }

    // ---- focus ----

    public c0.k_2 focusManager() {
        if (focusManager == null) focusManager = new c0.k_2(this);
        return focusManager;
    }

    public void focusCleared() {
        focusClears++;
    }

    public int focusClears() {
        return focusClears;
    }
}
