// Stands in for Play Billing's IInAppBillingService proxy (obfuscated name).
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public abstract class a93 implements g93 {
    public abstract Bundle P(int apiVersion, String packageName, String action, String callingPackage, Bundle extras) throws RemoteException;
}
