package unnamed;

import java.util.RandomAccess;

/**
 * The RandomAccess marker lets callers rely on index access.
 */
public abstract class AbstractRandomList extends BaseList implements ModifiableList, RandomAccess {
}
