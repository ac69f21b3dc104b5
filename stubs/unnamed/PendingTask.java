// Stands in for a kotlinx-coroutines internal pending task (ActionDispatcher type 12, ContinuationInvoker, AdSuspendHelper.kt): members as called; no job reaches it.
package unnamed;

public class PendingTask {
    /** Runs the task from a suspending caller; returns its result or the suspension marker. */
    public Object run(Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public void finish(Object result) {
    }
}
