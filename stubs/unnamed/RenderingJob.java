// Stands in for kotlinx.coroutines.Job as the ads SDK's renderer jobs (obfuscated internal).
package unnamed;

import java.util.concurrent.CancellationException;

public interface RenderingJob {
    void cancel(CancellationException cause);
}
