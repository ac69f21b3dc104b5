// Stands in for protobuf-lite's MapFieldLite: a LinkedHashMap that can be frozen.
package com.google.protobuf;

import java.util.LinkedHashMap;

public final class MapFieldLite extends LinkedHashMap {
    public boolean isMutable = true;

    public MapFieldLite mutableCopy() {
        MapFieldLite copy = new MapFieldLite();
        copy.putAll(this);
        return copy;
    }

    public void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
