/*
 * Holds the suspended locals of StateOwner.resume. On resume, it stores the result, sets the sign
 * bit of label, and calls the static resume with owner, null and itself, returning that call's
 * result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final StateOwner owner;
    public StateOwner state;
    public Collector flow;
    public FlowScope scope;
    public Dispatcher dispatcher;
    public int label;
    public Object result;

    public SuspendContinuation(final StateOwner owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return StateOwner.resume(owner, null, this);
    }
}
