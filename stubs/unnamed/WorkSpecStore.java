// Stands in for WorkManager's WorkSpecDao (library internal, unreached).
package unnamed;

public abstract class WorkSpecStore {
    public Object db;

    public abstract WorkState getState(String id);
}
