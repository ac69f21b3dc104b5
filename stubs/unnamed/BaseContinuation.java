// Stands in for kotlinx-coroutines' internal ScopeCoroutine as its DispatchedCoroutine (AtomicResumer) extends it: context, the continuation it resumes, resume and resumeWith (unreached; kotlinx's own makes resumeWith final).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class BaseContinuation {
    public final CoroutineContext context;
    public final Continuation continuation;

    protected BaseContinuation(CoroutineContext context, Continuation continuation) {
        this.context = context;
        this.continuation = continuation;
    }

    public void resume(Object value) {
    }

    public void resumeWith(Object value) {
    }
}
