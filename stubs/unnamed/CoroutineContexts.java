// Stands in for a kotlinx-coroutines context plus() outline (unreached).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContexts {
    /** The context with the dispatcher added; the stand-in dispatcher adds nothing. */
    public static CoroutineContext plus(Dispatchers dispatchers, CoroutineContext context) {
        return context;
    }
}
