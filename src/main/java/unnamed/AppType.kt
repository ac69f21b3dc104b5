/*
 * The four kinds of entry ActivityApps can list, each with the string resource of its title.
 */
package unnamed

import net.zaldatec.shortcut_plus.R

/** What ActivityApps lists. Callers switch on the ordinal: keep the order. */
enum class AppType(val titleRes: Int) {
    APP(R.string.pref_app),
    ACTIVITY(R.string.pref_app_activity),
    SHORTCUT(R.string.pref_shortcut),
    STATIC_SHORTCUT(R.string.pref_app_shortcut),
}
