// Stands in for the ads SDK's test-device check (obfuscated internal).
package unnamed;

import android.content.Context;

public class TestDeviceChecker {
    public boolean isTestDevice(Context context) {
        return false;
    }
}
