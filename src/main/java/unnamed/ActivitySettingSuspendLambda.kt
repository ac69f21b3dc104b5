package unnamed

import net.zaldatec.shortcut_plus.ui.ActivitySetting

// Coroutine bodies run for ActivitySetting
suspend fun ActivitySetting.runLoadAppInfo() {
    val i = ActivitySetting.NO_ID
    // Runs in the caller's coroutine context.
    this.loadAppInfo()
}

suspend fun ActivitySetting.runInitAds() {
    val initializer = AdsInitializer.instance
    initializer.initialize(this)
}
