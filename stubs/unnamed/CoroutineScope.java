// Stands in for a kotlinx-coroutines CoroutineScope as the R8-renamed library code calls it (getContext; unreached).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope {
    CoroutineContext getContext();
}
