/*
 * Logging metadata kept as key/value pairs in one flat array, with pair i stored at slots 2i and
 * 2i+1. put either replaces the first match of a non-repeatable key or appends a pair, doubling
 * the array when it fills. findValue, getKey, getValue and toString all read through the pair
 * index.
 */
package unnamed;

import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.backend.Metadata;

import java.util.Arrays;

public final class TypedKeyValueStore extends Metadata {
    /**
     * Alternating keys and values, so the array holds at most length / 2 pairs.
     */
    public Object[] entries;
    /**
     * Number of stored pairs, not array slots.
     */
    public int size;

    @Override
    public final Object findValue(MetadataKey key) {
        int index = this.indexOfKey(key);
        if (index != -1) {
            // The value sits right after its key: pair 3 has its key at slot 6 and its value at
            // slot 7.
            Object value = this.entries[index + index + 1];
            // Casting through the key's clazz throws ClassCastException if the stored value
            // has another type.
            return key.clazz.cast(value);
        }
        return null;
    }

    public final void put(MetadataKey key, Object value) {
        int index;
        // Repeatable keys always append a new pair, so one key can appear several times. findValue and
        // indexOfKey only ever see the first of them.
        if (!key.canRepeat && (index = this.indexOfKey(key)) != -1) {
            this.entries[index + index + 1] = value;
        } else {
            int count = this.size;
            int newCount = count + 1;
            Object[] current = this.entries;
            Object[] target = current;
            // Needs 2 * (size + 1) slots. For example, a length-4 array holding 2 pairs needs 6
            // slots for a third pair, so it is copied to length 8.
            if (newCount + newCount > current.length) {
                target = Arrays.copyOf(current, current.length + current.length);
                this.entries = target;
            }

            int position = this.size;
            target[position + position] = key;
            target[position + position + 1] = value;
            this.size = position + 1;
        }
    }

    public final int indexOfKey(MetadataKey key) {
        int index = 0;

        while (true) {
            int count = this.size;
            if (index >= count) {
                return -1;
            }
            // Linear scan over keys only using equals, so lookups cost O(size) and return the
            // earliest matching pair.
            if (this.entries[index + index].equals(key)) {
                return index;
            }
            ++index;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final MetadataKey getKey(int index) {
        // Bounds are checked against the pair count, not the array length, so spare slots past
        // size are never exposed.
        if (index < this.size) {
            return (MetadataKey) this.entries[index + index];
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Object getValue(int index) {
        if (index < this.size) {
            return this.entries[index + index + 1];
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Metadata{");

        // Yields, for example, "Metadata{ 'k': v }" for a single pair, listing pairs in insertion
        // order.
        for (int index = 0; index < this.size; ++index) {
            builder.append(" '");
            builder.append(this.getKey(index));
            builder.append("': ");
            builder.append(this.getValue(index));
        }

        builder.append(" }");
        return builder.toString();
    }
}
