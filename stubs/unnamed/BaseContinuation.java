// Stands in for kotlin's BaseContinuationImpl shape (library continuation frames SuspendContinuation, ResumeContinuation, ContinuationInvoker, AtomicResumer extend it; unreached).
package unnamed;

public abstract class BaseContinuation {
    public final Object context;
    public final Object continuation;

    protected BaseContinuation(Object continuation) {
        this(null, continuation);
    }

    protected BaseContinuation(Object context, Object continuation) {
        this.context = context;
        this.continuation = continuation;
    }

    public Object invokeSuspend(Object result) {
        return null;
    }

    public void resume(Object value) {
    }

    public void resumeWith(Object value) {
    }
}
