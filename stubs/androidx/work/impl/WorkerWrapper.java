// Stands in for WorkManager's WorkerWrapper (unreached).
package androidx.work.impl;

public class WorkerWrapper {
    public kotlin.coroutines.CoroutineContext dispatcher;
    public androidx.work.impl.WorkDatabase database;

    public Object runWorker() {
        return null;
    }
}
