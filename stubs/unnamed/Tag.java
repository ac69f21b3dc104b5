// Stands in for the ads SDK's device tag helper (obfuscated internal).
package unnamed;

import android.content.Context;

public class Tag {
    public static String getDeviceId(Context context) {
        return "";
    }
}
