// Stands in for kotlinx.coroutines' DispatcherExecutor (CoroutineDispatcher.asExecutor).
package unnamed;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public DispatchingExecutor(ExecutorDispatcher dispatcher) {
    }

    @Override
    public void execute(Runnable command) {
    }
}
