/*
 * Merges a source protobuf map into a target map. An empty source returns the target untouched.
 * Otherwise an immutable target is first copied, and putAll lets source entries overwrite
 * duplicate keys.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;

public final class MapMerger {

    public static MapFieldLite merge(Object target, Object source) {
        MapFieldLite targetMap = (MapFieldLite) target;
        MapFieldLite sourceMap = (MapFieldLite) source;

        if (sourceMap.isEmpty()) {
            return targetMap;
        }

        // Only a target that is already mutable is changed in place; otherwise the caller gets a
        // new copy.
        MapFieldLite result = targetMap.isMutable ? targetMap : targetMap.mutableCopy();
        result.ensureMutable();

        if (!sourceMap.isEmpty()) {
            result.putAll(sourceMap);
        }

        return result;
    }
}
