// Stands in for WorkManager's Scheduler (unreached).
package androidx.work.impl;

public interface Scheduler {
    void cancel(String id);
}
