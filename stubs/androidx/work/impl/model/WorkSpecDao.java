// Stands in for WorkManager's WorkSpecDao (unreached).
package androidx.work.impl.model;

import androidx.work.WorkInfo;

public abstract class WorkSpecDao {
    public Object db;

    public abstract WorkInfo.State getState(String id);
}
