/*
 * Raw List marked RandomAccess that adds a sub-list taken from a start index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList
extends List, RandomAccess {
    public IndexedList subListFrom(int fromIndex);
}
