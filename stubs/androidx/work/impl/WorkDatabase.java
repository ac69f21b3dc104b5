// Stands in for WorkManager's WorkDatabase (library internal, unreached).
package androidx.work.impl;

public abstract class WorkDatabase {
    public abstract unnamed.WorkSpecStore v();

    public abstract unnamed.DependencyStore q();

    /** Room's runInTransaction(Callable): runs the body and returns its value. */
    public <V> V runInTransaction(java.util.concurrent.Callable<V> body) {
        try {
            return body.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
