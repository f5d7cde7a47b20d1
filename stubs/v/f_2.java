// Stand-in for the item wrapper lambda of LazyListScope.item (obfuscated name v.f_2): { content() }; R8 propagated the only content, DownloadNotifications.composableLambda3.
package v;

import composestub.Fn;

public final class f_2 implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    /** (LazyItemScope, index, composer, changed) */
    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Object content = Fn.appField("app.download.ui.DownloadNotifications", "composableLambda3");
        return Fn.call(content, scope, composer, Integer.valueOf(((Integer) changed) & 14));
    }
}
