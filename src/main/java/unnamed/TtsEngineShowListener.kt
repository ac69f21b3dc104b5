package unnamed

import android.app.Dialog
import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** Once the TTS engine dialog shows, its list is loaded in the fragment's lifecycle (kind 3). */
class TtsEngineShowListener(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") dialog: Dialog, val fragment: ListDialogFragment) : DialogInterface.OnShowListener {
    override fun onShow(shown: DialogInterface) {
        fragment.lifecycleScope.launch { fragment.loadItems() }
    }
}
