// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (obfuscated name j3.a_2).
package j3;

public abstract class a_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    // The bound receiver.
    public final Object e;

    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.e = receiver;
    }
}
