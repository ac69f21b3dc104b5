/*
 * Small bodies for the loader coroutines: one wraps the given rows in a UsageStatsResult marked
 * not failed with an empty message, the other starts ads initialization for an ActivitySetting.
 */
package unnamed

import net.zaldatec.shortcut_plus.ui.ActivitySetting

/** The loader coroutines' bodies: the TTS engine rows (SuspendTask variant 2) and the launcher's start work (variant 1). */
object SettingsLoader {
    /** The rows of the TTS engine list (ListDialogFragment.getItems); reading them did not fail. */
    @JvmStatic
    fun load(items: List<*>): UsageStatsResult = UsageStatsResult(items, false, "")

    /** The launcher's start work (ActivitySetting.loadAppInfo): the ads start, done once per process. */
    @JvmStatic
    fun load(activity: ActivitySetting): Any {
        AdsInitializer.instance.initialize(activity)
        return Unit
    }
}

/** Run by ActivitySetting from onCreate (runLoadAppInfo). */
suspend fun ActivitySetting.loadAppInfo() {
    // loadAppInfo never suspends; it runs synchronously in the caller's coroutine.
    SettingsLoader.load(this)
}
