// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (obfuscated name b3.i_2).
package b3;

import kotlin.coroutines.Continuation;

// Extends ContinuationImpl, not SuspendLambda: SuspendLambda is a kotlin.Function<Object>, which Java forbids next to
// the raw i3.e_2 its subclasses implement. kotlinx starts any BaseContinuationImpl through create(value, completion).
public abstract class i_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Z2.c_2<Object> {
    // The coroutine context (ContinuationImpl._context).
    public Z2.h_2 f;

    // arity is SuspendLambda's; ContinuationImpl has none.
    public i_2(int arity, Continuation completion) {
        super(completion);
        this.f = completion == null ? null : new Z2.h_2(completion.getContext());
    }

    // create(value, completion), parameters in the project's order.
    public abstract Z2.c_2 l(Z2.c_2 completion, Object value);

    // invokeSuspend(result)
    public abstract Object n(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return l((Z2.c_2) Ad.cont(completion), Ad.scope(value));
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return n(result);
    }
}
