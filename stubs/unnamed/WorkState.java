// Stands in for WorkManager's WorkInfo.State (library internal, unreached).
package unnamed;

public enum WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
