// Stands in for WorkManager's Processor (unreached).
package androidx.work.impl;

import java.util.HashSet;
import java.util.Set;

public class Processor {
    public static final String TAG = "Processor";
    public final Object lock = new Object();
    public final Set<String> cancelledIds = new HashSet<>();

    public WorkerWrapper cleanUpWorkerUnsafe(String id) {
        return null;
    }

    public static boolean interrupt(String id, WorkerWrapper wrapper, int reason) {
        // Only reports whether a wrapper exists; WorkManager's Processor also interrupts that
        // wrapper.
        return wrapper != null;
    }
}
