/*
 * Extra names shared by the result intents of app and shortcut picks, written by
 * Shortcut.toResult; apart from "config", each value matches the name of an AppSelectResult field.
 */
package net.zaldatec.shortcut_plus.ui

/** Extra keys of the results ActivityApps reads from ActivityChoice and from a CREATE_SHORTCUT activity. */
object Extras {
    const val EXTRA_NAME_APP = "appName"
    const val EXTRA_NAME_PACKAGE = "packageName"
    const val EXTRA_NAME_CLASS = "activityName"
    const val EXTRA_ACTION = "appAction"
    /** The shortcut's intent as `toUri(0)`. */
    const val EXTRA_SHORTCUT_URI = "shortcutIntent"
    /** The shortcut's label. */
    const val EXTRA_SHORTCUT_LABEL = "shortcutName"
    /** PNG bytes of the shortcut's icon. */
    const val EXTRA_ICON = "icon"
    /** One of Shortcut.RESULT_*. */
    const val EXTRA_RESULT = "config"
}
