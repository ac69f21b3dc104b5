// Stands in for an internal of the obfuscated ads SDK that no job reaches (used by SuspendTask).
package dramerex;

import android.content.Context;

public class xv {
    public static Context a_4;
    public static int b;
}
