/*
 * Key that compares one object by reference and a name by value. Keys match only for the same
 * instance and equal names, and hashCode mixes identityHashCode to agree. A null name makes equals
 * and hashCode throw.
 */
package unnamed;

public final class IdentityKey {
    public final Object identity;
    public final String name;

    public IdentityKey(Object identity, String name) {
        this.identity = identity;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof IdentityKey) {
            IdentityKey identityKey = (IdentityKey) other;
            if (this.identity == identityKey.identity && this.name.equals(identityKey.name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() + (System.identityHashCode(this.identity) * 31);
    }
}
