// Stands in for a kotlinx-coroutines context plus() outline (unreached).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineContexts {
    /** The context with a dispatcher of Dispatchers added; the stand-in adds nothing. */
    public static CoroutineContext plus(Dispatchers dispatchers, CoroutineContext context) {
        return context;
    }
}
