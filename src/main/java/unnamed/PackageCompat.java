/*
 * Static wrappers for the PackageManager calls and flag types added in API 33, which take flag
 * objects instead of ints; each one only forwards, so callers must check Build.VERSION.SDK_INT >=
 * 33 before using any of them.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/** The API 33 PackageManager overloads that take their flags as objects. */
public final class PackageCompat {
    private PackageCompat() {}

    public static PackageManager.ApplicationInfoFlags ofFlags(long flags) {
        // Takes a long; applicationFlags does the same from an int, which widens to long.
        return PackageManager.ApplicationInfoFlags.of(flags);
    }

    public static PackageManager.ApplicationInfoFlags applicationFlags(int flags) {
        return PackageManager.ApplicationInfoFlags.of(flags);
    }

    public static PackageManager.ComponentInfoFlags activityFlags(int flags) {
        return PackageManager.ComponentInfoFlags.of(flags);
    }

    public static PackageManager.PackageInfoFlags packageFlags(int flags) {
        return PackageManager.PackageInfoFlags.of(flags);
    }

    public static PackageManager.ResolveInfoFlags resolveFlags(long flags) {
        // resolveFlags and createFlags build the same ResolveInfoFlags from a long.
        return PackageManager.ResolveInfoFlags.of(flags);
    }

    public static PackageManager.ResolveInfoFlags createFlags(long flags) {
        return PackageManager.ResolveInfoFlags.of(flags);
    }

    /**
     * Package visibility rules limit the list to packages this app can see.
     */
    public static List<ApplicationInfo> getInstalledApplications(PackageManager pm, PackageManager.ApplicationInfoFlags flags) {
        return pm.getInstalledApplications(flags);
    }

    /**
     * This and the two lookups after it throw NameNotFoundException when the component or package
     * is not found or is not visible to this app.
     */
    public static ActivityInfo getActivityInfo33(PackageManager pm, ComponentName name, PackageManager.ComponentInfoFlags flags)
            throws PackageManager.NameNotFoundException {
        return pm.getActivityInfo(name, flags);
    }

    public static ApplicationInfo getApplicationInfo33(PackageManager pm, String packageName, PackageManager.ApplicationInfoFlags flags)
            throws PackageManager.NameNotFoundException {
        return pm.getApplicationInfo(packageName, flags);
    }

    public static PackageInfo getPackageInfo33(PackageManager pm, String packageName, PackageManager.PackageInfoFlags flags)
            throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, flags);
    }

    public static List<ResolveInfo> queryActivities33(PackageManager pm, Intent intent, PackageManager.ResolveInfoFlags flags) {
        // An intent with no matching activity gives an empty list.
        return pm.queryIntentActivities(intent, flags);
    }

    /** The best match for the intent (resolveActivity), or null. */
    public static ResolveInfo resolveActivity33(PackageManager pm, Intent intent, PackageManager.ResolveInfoFlags flags) {
        return pm.resolveActivity(intent, flags);
    }
}
