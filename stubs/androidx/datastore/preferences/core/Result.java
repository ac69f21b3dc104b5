// Stands in for DataStore's Preferences under the name AdCoroutine case 4 casts to (values() = asMap(); unreached). Not in package unnamed, where a Result would shadow kotlin.Result.
package androidx.datastore.preferences.core;

import java.util.Map;

public abstract class Result {
    public abstract Map values();
}
