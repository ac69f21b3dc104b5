// Stands in for DataStore's MIGRATE_ALL_KEYS marker set (R8-renamed; unreached).
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Sets {
    /** Compared by identity: only this instance means "all keys". */
    public static final Set EMPTY = new LinkedHashSet();
}
