/*
 * Holds resumption data for Invoker.invokeWith. On resume, it saves the incoming result, sets the
 * sign bit of state, and calls invokeWith again with null and itself, returning whatever that call
 * returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationInvoker extends ContinuationImpl {
    public final Invoker owner;
    public PendingTask pendingTask;
    public Object value;
    public int state;
    public Object result;

    public ContinuationInvoker(final Invoker owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return owner.invokeWith(null, this);
    }
}
