// Stands in for Flogger's Metadata (the base of TypedKeyValueStore).
package com.google.common.flogger.backend;

import com.google.common.flogger.MetadataKey;

public abstract class Metadata {
    public abstract int size();

    public abstract MetadataKey getKey(int n);

    public abstract Object getValue(int n);

    /** The first value stored under key, or null. */
    public abstract Object findValue(MetadataKey key);
}
