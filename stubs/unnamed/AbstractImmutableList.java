// Stands in for a library list base with a mutability flag (unreached).
package unnamed;

public abstract class AbstractImmutableList {
    protected final boolean mutable;

    protected AbstractImmutableList(boolean mutable) {
        this.mutable = mutable;
    }
}
