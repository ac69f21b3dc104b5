// Stands in for protobuf-lite's MapFieldLite (library internal): a LinkedHashMap that can be frozen.
package unnamed;

import java.util.LinkedHashMap;

public final class ChainMap extends LinkedHashMap {
    public boolean mutable = true;

    public ChainMap mutableCopy() {
        ChainMap copy = new ChainMap();
        copy.putAll(this);
        return copy;
    }

    public void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
