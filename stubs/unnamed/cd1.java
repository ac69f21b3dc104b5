// Stands in for an ads SDK internal (a coroutine context element) (obfuscated library internal that no job reaches).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class cd1 {
    public static final CoroutineContext b = EmptyCoroutineContext.INSTANCE;
}
