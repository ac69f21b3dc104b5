/*
 * Holds resumption data for owner.awaitResume. On resume, it stores the result as input, sets the
 * sign bit of state, and re-enters awaitResume with itself, returning that call's result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final ResumableJob owner;
    public ResumableJob job;
    public Object input;
    public int state;

    public ResumeContinuation(final ResumableJob owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.input = result;
        state |= Integer.MIN_VALUE;
        return owner.awaitResume(this);
    }
}
