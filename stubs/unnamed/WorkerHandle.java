// Stands in for WorkManager's WorkerWrapper (library internal, unreached).
package unnamed;

public class WorkerHandle {
}
