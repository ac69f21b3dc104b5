// Stands in for WorkManager's WorkDatabase (unreached).
package androidx.work.impl;

import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpecDao;

public abstract class WorkDatabase {
    public abstract WorkSpecDao workSpecDao();

    public abstract DependencyDao dependencyDao();

    /** Room's runInTransaction(Callable): runs the body and returns its value. */
    public <V> V runInTransaction(java.util.concurrent.Callable<V> body) {
        try {
            // No transaction is opened, so a throwing body rolls nothing back.
            return body.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
