package unnamed

import net.zaldatec.shortcut_plus.model.App

/** The outcome of ActivityApps' package query: the apps, or an error and its message. */
class AppsResult(val apps: List<App?>?, val error: Boolean, val message: String)
