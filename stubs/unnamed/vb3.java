// Stands in for Play Billing's result-bundle helper (obfuscated name).
package unnamed;

import android.os.Bundle;

public final class vb3 {
    /** A bundle holding the result's response code. */
    public static Bundle c(Object billingResult, int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }
}
