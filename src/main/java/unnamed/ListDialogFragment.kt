/*
 * Shows a dialog that lists the text-to-speech engines a user can pick from. onCreateDialog
 * inflates a layout holding a progress bar and a list, keeps both views in lateinit fields and
 * attaches a show listener. loadItems fetches the rows on the IO dispatcher, swaps the progress
 * bar for the list, and then either binds an adapter with a click listener or toasts the error and
 * dismisses. Because pbMain and lvMain are only set in onCreateDialog, loadItems must not run
 * before it. getItems builds the engine rows.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog

class ListDialogFragment : BaseDialogFragment() {

    lateinit var pbMain: ProgressBar

    lateinit var lvMain: ListView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view: View = layoutInflater.inflate(NPFog.d(2127525671), null)
        pbMain = view.findViewById(NPFog.d(2127197863))
        lvMain = view.findViewById(NPFog.d(2127197790))
        lvMain.setScrollingCacheEnabled(false)

        val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
        // The inflated view goes straight into the builder's alert parameters, so this layout
        // becomes the dialog body under the title.
        val params = builder.P
        params.mView = view
        builder.setTitle(net.zaldatec.shortcut_plus.R.string.pref_tts)

        builder.setNegativeButton(android.R.string.cancel, null)

        val dialog: AlertDialog = builder.create()
        // Only Cancel or the back key closes the dialog; a touch outside it does not.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener(TtsEngineShowListener(this))

        return dialog
    }

    suspend fun loadItems() {
        val result = try {
            // The task result is cast to UsageStatsResult, whose isError flag decides between
            // binding its data and showing its message.
            withContext(Dispatchers.IO) { SuspendTask(this@ListDialogFragment, null, 2).invokeSuspend(Unit) } as UsageStatsResult
        } catch (e: Exception) {
            // When handleException returns true, the views are left untouched. Otherwise the list is
            // shown with no adapter.
            if (!UiHelper.handleException(requireContext(), e)) {
                null
            } else {
                return
            }
        }
        // This is reached on success, or when handleException returned false; in the second case
        // result is null, so the list becomes visible but empty.
        pbMain.setVisibility(View.GONE)
        lvMain.setVisibility(View.VISIBLE)
        if (result != null) {
            if (!result.isError) {
                val adapter = TtsEngineAdapter(
                    requireContext(),
                    result.data as List<*>
                )
                lvMain.setAdapter(adapter)
                lvMain.setOnItemClickListener(TtsEngineClickListener(adapter, this))
            } else {
                UiHelper.showToast(requireContext(), result.message, Toast.LENGTH_SHORT)
                dismiss()
            }
        }
    }

    /**
     * The rows of the engine list: "not used" (an empty engine, so none is chosen), then each
     * installed TTS engine. It asks the TTS service list, so it runs off the main thread.
     */
    fun getItems(): List<TextToSpeech.EngineInfo> {
        val context = requireContext().applicationContext
        val notUsed = TextToSpeech.EngineInfo()
        notUsed.name = ""
        notUsed.label = context.getString(net.zaldatec.shortcut_plus.R.string.str_not_use)
        // This TextToSpeech instance has no listener and is only used to read the engine list; the
        // finally block shuts it down even if reading fails.
        val tts = TextToSpeech(context, null)
        try {
            // With two engines installed, this returns three rows, and the not-used row is first.
            return listOf(notUsed) + tts.engines
        } finally {
            tts.shutdown()
        }
    }

}
