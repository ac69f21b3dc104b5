// Stands in for WorkManager's WorkManagerImpl (library internal, unreached).
package unnamed;

public class WorkRuntime {
    public androidx.work.impl.WorkDatabase database;
    public WorkProcessor processor;
    public Object schedulers;
}
