// Stands in for a kotlinx-coroutines context element under its renamed name (unreached).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Element extends CoroutineContext.Element {
}
