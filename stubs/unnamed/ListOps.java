// Stands in for kotlin.collections.removeLast (library call, unreached here).
package unnamed;

import java.util.List;

public final class ListOps {
    public static Object removeLast(List list) {
        return list.remove(list.size() - 1);
    }
}
