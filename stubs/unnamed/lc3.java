// Stands in for the billing library's internal ImmutableList.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class lc3 extends AbstractList<Object> {
    private final List<Object> items;

    public lc3(List<?> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
