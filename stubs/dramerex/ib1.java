// Stands in for an internal of the obfuscated ads SDK that no job reaches (used by SuspendTask).
package dramerex;

import android.content.Context;

public class ib1 {
    public static final ib1 b = new ib1();
    public Context a;
}
