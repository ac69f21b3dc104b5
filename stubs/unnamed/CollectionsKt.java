// Stands in for kotlin's collectionSizeOrDefault(iterable, 10) as R8 outlined it.
package unnamed;

import java.util.Collection;

public final class CollectionsKt {
    public static int collectionSizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
