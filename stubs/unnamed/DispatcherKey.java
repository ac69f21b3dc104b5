// Stands in for a kotlinx-coroutines dispatcher context keys under a renamed name (unreached).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DispatcherKey implements CoroutineContext.Key<CoroutineContext.Element> {
    public static final DispatcherKey DEFAULT = new DispatcherKey();
    public static final DispatcherKey IO = new DispatcherKey();
}
