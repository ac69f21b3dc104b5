// Stands in for DataStore's Preferences (asMap, Key; unreached).
package androidx.datastore.preferences.core;

import java.util.Map;

public abstract class Preferences {
    public abstract Map asMap();

    public static class Key {
        public String name;
    }
}
