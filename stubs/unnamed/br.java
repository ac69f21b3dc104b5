// Stands in for kotlin.collections.CollectionsKt (obfuscated): toSet.
package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class br {
    public static Set n0(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }
}
