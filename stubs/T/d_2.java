// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (obfuscated name T.d_2): a composable lambda run in its own group.
package T;

import composestub.Fn;

@SuppressWarnings("rawtypes")
public final class d_2 implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3,
        kotlin.jvm.functions.Function4 {
    public final int key;
    public final boolean tracked;
    private Object block;

    public d_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    public void update(Object block) {
        this.block = block;
    }

    /** Calls the block with these arguments, inside a group keyed by this lambda's key. */
    public Object call(Object... args) {
        runtime.Composer composer = null;
        for (Object a : args) {
            if (a instanceof runtime.Composer) composer = (runtime.Composer) a;
        }
        if (composer == null) return Fn.call(block, args);
        composer.startRestartGroup(key);
        Object result = Fn.call(block, args);
        composer.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return call(p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return call(p1, p2, p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return call(p1, p2, p3, p4);
    }
}
