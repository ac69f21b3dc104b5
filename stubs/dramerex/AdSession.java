// Stands in for an ads SDK internal: the ad session (obfuscated, no job reaches it).
package dramerex;

import android.content.Context;

public class AdSession {
    public Context a;
    public CheckerSource p;
    public e23 r;

    public interface CheckerSource {
        unnamed.TestDeviceChecker a();
    }
}
