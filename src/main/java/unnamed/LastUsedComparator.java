/*
 * Reverses Long's natural order: compare(5, 9) is positive, so 9 sorts first; null arguments
 * throw.
 */
package unnamed;

import java.util.Comparator;

/** Orders last-used times newest first, so the recents list starts with the latest app. */
public final class LastUsedComparator implements Comparator<Long> {
    @Override
    public int compare(Long first, Long second) {
        return second.compareTo(first);
    }
}
