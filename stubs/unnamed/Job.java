// Stands in for a kotlinx-coroutines Job under its renamed name (unreached).
package unnamed;

import java.util.concurrent.CancellationException;

public interface Job extends Element {
    void cancel(CancellationException cause);
}
