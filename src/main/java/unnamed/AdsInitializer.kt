/*
 * A shared entry for screens that only need the ads SDK started. It asks MyApplication to
 * initialise and gives it a block that does nothing; an application of any other type makes the
 * call do nothing.
 */
package unnamed

import android.app.Activity
import net.zaldatec.shortcut_plus.MyApplication

/** Starts the ads SDK for a screen through the app's one initialisation, MyApplication.runWhenInitialized. */
class AdsInitializer private constructor() {
    fun initialize(activity: Activity) {
        (activity.application as? MyApplication)?.runWhenInitialized(Action { null })
    }

    companion object {
        @JvmField
        val instance = AdsInitializer()
    }
}
