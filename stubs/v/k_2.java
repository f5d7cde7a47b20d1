// Stand-in for the contentType lambda of LazyListScope.item (obfuscated name v.k_2): { contentType }, here null.
package v;

public final class k_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int arity;
    public final int kind;

    public k_2(int arity, int kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
