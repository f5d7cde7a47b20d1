// Stand-in for androidx.compose.runtime.ComposerImpl (obfuscated name L.o_2): the runtime.Composer under the obfuscated member names.
package L;

import composestub.ComposeHost;

/**
 * Fields O and P are plain fields this class never updates, while ComposerImpl keeps them current
 * as it composes.
 */
public final class o_2 extends runtime.Composer {
    /** inserting */
    public boolean O;
    /** compoundKeyHash */
    public int P;

    public o_2(ComposeHost host) {
        super(host);
    }

    /** startRestartGroup */
    public o_2 T(int key) {
        startRestartGroup(key);
        return this;
    }

    /** endRestartGroup */
    public q0_2 r() {
        endRestartGroup();
        // Always a fresh scope not linked to any group, so a restart lambda stored in it is never
        // run; the library returns the group's scope.
        return new q0_2();
    }

    /** shouldExecute */
    public boolean K(int parametersChanged, boolean flags) {
        return shouldExecute(parametersChanged, flags);
    }

    /** skipToGroupEnd */
    public void N() {
        skipToGroupEnd();
    }

    /** rememberedValue */
    public Object H() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    public void c0(Object value) {
        updateRememberedValue(value);
    }

    /** changedInstance */
    public boolean i(Object value) {
        return changedInstance(value);
    }

    /** changed(Object) */
    public boolean g(Object value) {
        return changed(value);
    }

    /** changed(Int) */
    public boolean e(int value) {
        return changed(value);
    }

    /** startReplaceGroup */
    public void S(int key) {
        startReplaceableGroup(key);
    }

    /** startMovableGroup(key, dataKey) */
    public void O(int key, int kind, Object dataKey, Object data) {
        startMovableGroup(key, dataKey);
    }

    /** end(isNode) */
    public void p(boolean isNode) {
        end(isNode);
    }

    /** consume(CompositionLocal) */
    public Object k(Object local) {
        return consume(local);
    }

    /** currentCompositionLocalMap */
    public k0_2 m() {
        return (k0_2) currentCompositionLocalMap();
    }

    /** startReusableNode */
    public void V() {
        startReusableNode();
    }

    /** createNode(factory) */
    public void l(Object factory) {
        createNode(factory);
    }

    /** useNode */
    public void f0() {
        useNode();
    }
}
