package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher app start-up work runs on (Dispatchers.IO). */
public final class BackgroundDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private BackgroundDispatchers() {}
}
