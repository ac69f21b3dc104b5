package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The app's coroutine dispatchers (kotlinx.coroutines.Dispatchers). */
public final class DispatcherProvider {
    /** CPU-bound work. */
    public static final TaskDispatcher defaultDispatcher = new TaskDispatcher(Dispatchers.getDefault());
    /** Blocking work shared by background jobs. */
    public static final CoroutineDispatcher shared = Dispatchers.getIO();
}
