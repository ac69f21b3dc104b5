// Stands in for OkHttp's internal Util (immutableListOf; unreached).
package okhttp3.internal;

import java.util.List;

public final class Util {
    public static List immutableListOf(Object[] elements) {
        // List.of throws on a null element, while OkHttp's immutableListOf keeps nulls in its
        // unmodifiable copy.
        return List.of(elements);
    }
}
