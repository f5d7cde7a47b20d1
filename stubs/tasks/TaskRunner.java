// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (readable name tasks.TaskRunner).
package tasks;

import kotlin.coroutines.Continuation;

// Extends ContinuationImpl, not SuspendLambda: SuspendLambda is a kotlin.Function<Object>, which Java forbids next to
// the raw Function2 its subclass implements.
public abstract class TaskRunner extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    // arity is SuspendLambda's; ContinuationImpl has none.
    public TaskRunner(int arity, Continuation completion) {
        super(completion);
    }

    // create(value, completion), parameters in the project's order.
    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
