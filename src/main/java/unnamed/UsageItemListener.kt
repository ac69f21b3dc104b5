/*
 * Handles one tap in the recents list and closes ActivityRecents afterwards, whether or not the
 * launch worked.
 */
package unnamed

import android.content.Intent
import net.zaldatec.shortcut_plus.model.DataRecents
import net.zaldatec.shortcut_plus.ui.ActivityRecents

/** A tap on a recent app: launches it and closes the recents dialog. */
class UsageItemListener(private val activity: ActivityRecents) {
    fun onItemClick(item: DataRecents) {
        try {
            val intent = activity.packageManager.getLaunchIntentForPackage(item.packageName)
            // A package with no launchable activity gives null, and then nothing starts.
            if (intent != null) activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            UiHelper.handleException(activity, e)
        }
        activity.finish()
    }
}
