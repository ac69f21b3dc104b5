// Stands in for the library owner BoundDelegate binds to (unreached).
package unnamed;

import android.content.Context;

public class Host {
    public Context context;
}
