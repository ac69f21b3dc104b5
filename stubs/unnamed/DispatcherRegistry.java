// Stands in for the ads SDK's registry of its background dispatcher (obfuscated internal).
package unnamed;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class DispatcherRegistry {
    public static ExecutorCoroutineDispatcher backgroundDispatcher;
}
