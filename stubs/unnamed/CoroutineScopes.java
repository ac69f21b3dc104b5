// Stands in for kotlinx-coroutines' CoroutineScope(context) under the name AdCoroutine uses; the app's ScopeFactory is that function.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopes {
    public static kotlinx.coroutines.CoroutineScope create(CoroutineContext context) {
        return ScopeFactory.create(context);
    }
}
