// Stand-in for an androidx.compose.foundation gesture coroutine lambda (obfuscated name q.C0_2); only referenced by dead code.
package q;

public final class C0_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final F0_2 node;
    public final long position;

    public C0_2(F0_2 node, long position, Object continuation) {
        this.node = node;
        this.position = position;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
