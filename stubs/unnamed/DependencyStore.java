// Stands in for WorkManager's DependencyDao (library internal, unreached).
package unnamed;

import java.util.List;

public interface DependencyStore {
    List<String> getDependentIds(String id);
}
