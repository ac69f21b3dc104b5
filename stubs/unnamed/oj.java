// Stands in for Play Billing's BillingClientImpl (obfuscated name; a = lock, i = bound service, g = context).
package unnamed;

import android.content.Context;

public class oj {
    public final Object a = new Object();
    public g93 i;
    public Context g;
}
