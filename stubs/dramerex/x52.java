// Stands in for a GMA SDK internal (obfuscated, unreached): the SDK's context holder: c = context, f = error logger.
package dramerex;

import android.content.Context;

public class x52 {
    public Context c;
    public ErrorLogger f;
}
