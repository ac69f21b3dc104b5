// Stands in for the ads SDK's installer-package lookup (obfuscated internal).
package unnamed;

import android.content.Context;

public final class InstallerPackages {
    public static String getInstaller(Context context) {
        return null;
    }

    public static void setInstaller(Context context, String installer, dramerex.i80 tracker) {
    }
}
