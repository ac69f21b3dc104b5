/*
 * Marks the immutable list as random access and passes false to its base constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableRandomList extends AbstractImmutableList implements RandomAccess {
    protected ImmutableRandomList() {
        super(false);
    }
}
