// Stands in for OkHttp's immutableListOf (library internal, unreached).
package unnamed;

import java.util.List;

public final class ImmutableLists {
    public static List of(Object[] items) {
        return List.of(items);
    }
}
