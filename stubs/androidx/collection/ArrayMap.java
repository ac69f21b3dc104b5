// Stands in for androidx.collection.ArrayMap (kept in insertion order).
package androidx.collection;

import java.util.LinkedHashMap;

/**
 * Androidx iterates by hash.
 */
public class ArrayMap<K, V> extends LinkedHashMap<K, V> {
    public ArrayMap(int capacity) {
        super(Math.max(capacity, 1));
    }
}
