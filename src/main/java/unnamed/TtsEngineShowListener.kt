/*
 * Waits until the dialog is visible before loading the engine list; the coroutine runs in the
 * fragment's lifecycleScope, so it is cancelled when the fragment is destroyed.
 */
package unnamed

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** Once the TTS engine dialog shows, its list is loaded in the fragment's lifecycle. */
class TtsEngineShowListener(val fragment: ListDialogFragment) : DialogInterface.OnShowListener {
    override fun onShow(shown: DialogInterface) {
        fragment.lifecycleScope.launch { fragment.loadItems() }
    }
}
