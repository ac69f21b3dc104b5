// Stands in for an R8-merged Google Mobile Ads lambda that is both a coroutine context key (ti3.b) and the prerender callback of AdCoroutine case 17 (unreached).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class WarmupTask implements CoroutineContext.Key<CoroutineContext.Element>, androidx.webkit.PrerenderOperationCallback {
    public final byte variant;

    public WarmupTask(byte variant) {
        this.variant = variant;
    }
}
