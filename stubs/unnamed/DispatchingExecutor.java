// Stands in for kotlinx.coroutines' DispatcherExecutor (CoroutineDispatcher.asExecutor), a class kotlinx keeps to its package.
package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchingExecutor implements Executor {
    public DispatchingExecutor(CoroutineDispatcher dispatcher) {
    }

    /**
     * Drops command, which kotlinx hands to the dispatcher.
     */
    @Override
    public void execute(Runnable command) {
    }
}
