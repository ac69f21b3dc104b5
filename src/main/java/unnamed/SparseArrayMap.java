/*
 * Keeps int keys and their values in two parallel arrays, with size counting the leading slots in
 * use; valueAt and toString read only those slots. clone copies both arrays, so a clone's slots
 * change independently, though the value objects themselves stay shared. toString lists entries as
 * key=value pairs in array order.
 */
package unnamed;

public final class SparseArrayMap implements Cloneable {
    public int size;
    public int[] keys;
    public Object[] values;

    public SparseArrayMap() {
        // Rounds 40 bytes up to an allocation-friendly size, then turns it into an entry count
        int shift = 4;
        int byteSize;
        while (true) {
            byteSize = 40;
            if (shift >= 32) {
                break;
            }
            byteSize = (1 << shift) - 12;
            if (40 <= byteSize) {
                break;
            }
            shift++;
        }
        // The loop stops at shift 6 because 64 − 12 = 52 is the first value of at least 40, so
        // capacity is 52 / 4 = 13 slots in each array.
        final int capacity = byteSize / 4;
        this.keys = new int[capacity];
        this.values = new Object[capacity];
    }

    public final Object valueAt(final int index) {
        // Bounds are checked against size, not array length, so an allocated but unused slot, such
        // as index 5 with size 3, still throws.
        if (index < this.size && index >= 0) {
            return this.values[index];
        }
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        final SparseArrayMap sparseArrayMap = (SparseArrayMap) super.clone();
        sparseArrayMap.keys = this.keys.clone();
        sparseArrayMap.values = this.values.clone();
        return sparseArrayMap;
    }

    @Override
    public final String toString() {
        if (this.size <= 0) {
            return "{}";
        }
        final StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int count = this.size, i = 0; i < count; ++i) {
            if (i > 0) {
                sb.append(", ");
            }
            if (i >= 0 && i < this.size) {
                sb.append(this.keys[i]);
                sb.append('=');
                final Object value = this.valueAt(i);
                if (value != this) {
                    sb.append(value);
                }
                else {
                    sb.append("(this Map)");
                }
            }
            else {
                throw new ArrayIndexOutOfBoundsException();
            }
        }
        return sb.append('}').toString();
    }
}
