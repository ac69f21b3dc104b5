// Stands in for a GMA SDK internal (obfuscated, unreached): a weak holder of the ad's view provider.
package dramerex;

import java.lang.ref.WeakReference;

public class jp0 {
    public WeakReference c;
}
