// Stands in for DataStore's SharedPreferencesMigration.kt (its MIGRATE_ALL_KEYS marker set; unreached).
package androidx.datastore.migrations;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SharedPreferencesMigrationKt {
    /** Compared by identity: only this instance means "all keys". */
    public static final Set MIGRATE_ALL_KEYS = new LinkedHashSet();
}
