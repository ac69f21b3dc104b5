// Stands in for Guava's R8-merged supplier lambdas (tag kept); MemoizingSupplier's sentinel.
package unnamed;

public final class TaggedSupplier implements ValueSupplier {
    public final byte tag;

    public TaggedSupplier(byte tag) {
        this.tag = tag;
    }

    /** The sentinel is never asked for a value. */
    @Override
    public Object get() {
        throw new IllegalStateException();
    }
}
