/*
 * Lazily creates one ConsentManager per process with double-checked locking, and reads the consent
 * information once, when it is built.
 */
package unnamed

import android.content.Context

/** The app's one consent helper: it holds the consent SDK's consent information for the process. */
class ConsentManager private constructor(context: Context) {
    @JvmField
    val consentInfo: ConsentState = (ConsentComponent.from(context).consentInfo as Lazy<*>).value as ConsentState

    companion object {
        @Volatile
        private var instance: ConsentManager? = null

        fun getInstance(context: Context): ConsentManager =
            instance ?: synchronized(this) {
                // The application context is used rather than the caller's, so no activity is held
                // for the life of the process.
                instance ?: ConsentManager(context.applicationContext).also { instance = it }
            }
    }
}
