// Stands in for a coroutine context key of a library (obfuscated library internal that no job reaches).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class aq0 {
    public static final CoroutineContext.Key<?> g = new CoroutineContext.Key<CoroutineContext.Element>() {};
}
