// Stands in for Guava's Supplier (library internal).
package unnamed;

public interface ValueSupplier {
    Object get();
}
