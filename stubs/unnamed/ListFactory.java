// Stands in for kotlin.collections.mutableListOf (library call, unreached here).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ListFactory {
    public static ArrayList mutableListOf(Object[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
