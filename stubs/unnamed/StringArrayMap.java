// Stands in for androidx.collection.ArrayMap<String, String>.
package unnamed;

import java.util.LinkedHashMap;

public final class StringArrayMap extends LinkedHashMap<String, String> {
    public StringArrayMap(int capacity) {
        super(Math.max(capacity, 1));
    }
}
