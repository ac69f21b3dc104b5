/*
 * Wraps a ValueSupplier and caches the first value it returns. After that, get serves the cached
 * value without locking, and toString shows that value instead of the delegate.
 */
package unnamed;

public final class MemoizingSupplier implements ValueSupplier {

    public static final TaggedSupplier initializedSentinel = new TaggedSupplier((byte) 26);
    public volatile ValueSupplier delegate;

    public Object value;

    @Override
    public final Object get() {
        final ValueSupplier delegate = this.delegate;
        final TaggedSupplier initializedSentinel = MemoizingSupplier.initializedSentinel;
        // This is double-checked locking: the unsynchronized check handles the common path, and
        // the recheck under the lock stops two threads from both calling the delegate.
        if (delegate != initializedSentinel) {
            synchronized (this) {
                if (this.delegate != initializedSentinel) {
                    final Object value = this.delegate.get();
                    // value is written before the volatile delegate is swapped to the sentinel, so
                    // any thread that sees the sentinel also sees value. If the delegate throws,
                    // nothing is swapped and the next call tries again.
                    this.value = value;
                    this.delegate = initializedSentinel;
                    return value;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object delegate = this.delegate;
        final StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        if (delegate == MemoizingSupplier.initializedSentinel) {
            final String value = String.valueOf(this.value);
            delegate = new StringBuilder(value.length() + 25).append("<supplier that returned ").append(value).append(">").toString();
        }
        return sb.append(delegate).append(")").toString();
    }
}
