/*
 * Two suspend extensions on ActivitySetting: one loads app info, the other initializes ads.
 */
package unnamed

import net.zaldatec.shortcut_plus.ui.ActivitySetting

// Coroutine bodies run for ActivitySetting
suspend fun ActivitySetting.runLoadAppInfo() {
    this.loadAppInfo()
}

suspend fun ActivitySetting.runInitAds() {
    AdsInitializer.instance.initialize(this)
}
