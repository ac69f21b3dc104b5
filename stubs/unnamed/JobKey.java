// Stands in for a kotlinx-coroutines Job.Key under its renamed name (unreached).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class JobKey implements CoroutineContext.Key<Element> {
    public static final JobKey KEY = new JobKey();
}
