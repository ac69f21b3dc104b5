// Stands in for WorkManager's Processor (library internal, unreached).
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class WorkProcessor {
    public static final String TAG = "Processor";
    public final Object lock = new Object();
    public final Set<String> cancelledIds = new HashSet<>();

    public WorkerHandle removeWorker(String id) {
        return null;
    }

    public static boolean interrupt(String id, WorkerHandle handle, int reason) {
        return handle != null;
    }
}
