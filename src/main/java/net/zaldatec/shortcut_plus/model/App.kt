/*
 * A mutable data class that describes one pickable entry, with getIcon choosing the drawable that
 * is shown for it through PackageManager. A static shortcut's icon is looked up in the resources
 * of its own package. If there is no icon id, or that lookup fails, it falls back to
 * CommonUtils.getActivityIcon for the package and activity.
 */
package net.zaldatec.shortcut_plus.model

import android.content.Context
import android.graphics.drawable.Drawable
import unnamed.AppType
import unnamed.CommonUtils

/** One row of the app picker: a launcher app, an exported activity, a CREATE_SHORTCUT activity or a static shortcut. */
data class App(
    var appType: AppType = AppType.APP,
    var appName: String = "",
    var packageName: String = "",
    var activityName: String = "",
    /** The static shortcut's intent as `toUri(0)`; empty for the other types. */
    var shortcutIntent: String = "",
    /** The static shortcut's icon resource in its own package; 0 when it has none. */
    var iconResId: Int = 0,
) {
    /** The static shortcut's own icon when it has one, else the activity's icon. */
    fun getIcon(context: Context): Drawable? {
        val pm = context.packageManager
        if (iconResId != 0) {
            try {
                // A null drawable also falls through to the activity icon, as does any exception,
                // such as an uninstalled package or an unknown id.
                pm.getResourcesForApplication(packageName).getDrawable(iconResId, null)?.let { return it }
            } catch (_: Exception) {
            }
        }
        return CommonUtils.getActivityIcon(pm, context, packageName, activityName)
    }
}
