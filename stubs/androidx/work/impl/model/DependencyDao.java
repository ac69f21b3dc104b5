// Stands in for WorkManager's DependencyDao (unreached).
package androidx.work.impl.model;

import java.util.List;

public interface DependencyDao {
    List<String> getDependentWorkIds(String id);
}
