// Stands in for WorkManager's WorkerWrapper as AdCoroutine (cast) and WorkerWrapperSuspendLambda.kt use it (library internal, unreached).
package unnamed;

public class Worker {
    public kotlin.coroutines.CoroutineContext dispatcher;
    public androidx.work.impl.WorkDatabase database;

    public Object runWorker() {
        return null;
    }
}
