// Stands in for a library lambda that hands back a list (unreached).
package unnamed;

import java.util.List;

public final class ListSupplier {
    public final List list;
    public final byte variant;

    public ListSupplier(List list, byte variant) {
        this.list = list;
        this.variant = variant;
    }
}
