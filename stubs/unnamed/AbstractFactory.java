// Stands in for the library's factory base BoundDelegate and FactoryHolder extend (unreached).
package unnamed;

import android.content.Context;

public abstract class AbstractFactory {
    protected AbstractFactory(Context context) {
    }

    protected AbstractFactory(byte tag) {
    }

    public abstract Component create();
}
