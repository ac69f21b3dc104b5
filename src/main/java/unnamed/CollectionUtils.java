package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Kotlin stdlib collection functions under the names the files call. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A fixed-size list over the array (listOf(vararg)). */
    public static <T> List<T> listOf(T[] items) {
        return ArraysKt.asList(items);
    }

    /** The elements of first, then those of second not yet in it, in order. */
    public static <T> Set<T> union(Set<? extends T> first, Iterable<? extends T> second) {
        return SetsKt.plus((Set<T>) first, (Iterable<T>) second);
    }

    public static <T> void addAllTo(Iterable<? extends T> elements, Collection<? super T> destination) {
        CollectionsKt.addAll(destination, elements);
    }

    /**
     * joinToString with Kotlin's default-argument mask: bit 0 separator ", ", bit 1 prefix "",
     * bit 2 postfix "", bit 3 limit -1, bit 4 truncated "..." (bit 5, the transform, is always none).
     */
    public static String joinToStringDefault(Iterable<?> elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, int mask) {
        return CollectionsKt.joinToString(elements, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated, null);
    }
}
