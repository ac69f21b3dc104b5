// Stands in for kotlin's SuspendLambda under the name AdCoroutine extends: kotlin's own ContinuationImpl plus create(completion, value) in the order the file calls it.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final int arity;

    protected ContinuationImpl(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Continuation create(Continuation completion, Object value);
}
