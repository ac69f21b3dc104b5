/*
 * Keeps one SparseArrayMap and empties it on clear. An empty map has its value slots nulled and
 * its size set to zero, while a non-empty one reads its first value and then reaches
 * UnreachableCode.fail.
 */
package unnamed;

public class ObjectStackHolder extends ResettableHolder {
    public final SparseArrayMap stack = new SparseArrayMap();

    @Override
    public final void clear() {
        SparseArrayMap sparseArrayMap = this.stack;
        int size = sparseArrayMap.size;
        if (size <= 0) {
            Object[] values = sparseArrayMap.values;
            for (int i = 0; i < size; i++) {
                values[i] = null;
            }
            sparseArrayMap.size = 0;
            return;
        }
        sparseArrayMap.valueAt(0).getClass();
        UnreachableCode.fail();
    }
}
