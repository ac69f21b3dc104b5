// Stands in for an internal of the obfuscated ads SDK that no job reaches (used by SuspendTask).
package dramerex;

import android.webkit.CookieManager;

public class fz {
    public Object i;
    public CookieManager C;
}
