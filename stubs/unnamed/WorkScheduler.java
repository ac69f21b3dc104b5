// Stands in for WorkManager's Scheduler (library internal, unreached).
package unnamed;

public interface WorkScheduler {
    void cancel(String id);
}
