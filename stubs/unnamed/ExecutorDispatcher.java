// Stands in for kotlinx.coroutines.ExecutorCoroutineDispatcher as the ads SDK holds it.
package unnamed;

import java.util.concurrent.Executor;

public abstract class ExecutorDispatcher {
    public abstract Executor getBackingExecutor();
}
