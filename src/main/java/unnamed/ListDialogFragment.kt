package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.Toast
import np.NPFog

class ListDialogFragment : ki() {

    lateinit var pbMain: ProgressBar

    lateinit var lvMain: ListView

    override fun Z(savedInstanceState: Bundle?): Dialog {
        val view: View = i().inflate(NPFog.d(2127525671), null)
        pbMain = view.findViewById(NPFog.d(2127197863))
        lvMain = view.findViewById(NPFog.d(2127197790))
        lvMain.setScrollingCacheEnabled(false)

        val builder: g61 = g61(O())
        val params = builder.b as u8
        params.q = view
        builder.k(net.zaldatec.shortcut_plus.R.string.pref_tts)

        builder.i(null)

        val dialog: z8 = builder.a()
        // Touching outside does not cancel, so the dialog closes only through its own actions.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener(x30(3, dialog, this))

        return dialog
    }

    suspend fun loadItems() {
        val result = try {
            vk.o(m10.c, u3(this, null, 2)) as LoadResult
        } catch (e: Exception) {
            // When handleError returns true, the views are left untouched. Otherwise the list is
            // shown with no adapter.
            if (!AppUtils.handleError(O(), e)) {
                null
            } else {
                return
            }
        }
        pbMain.setVisibility(View.GONE)
        lvMain.setVisibility(View.VISIBLE)
        if (result != null) {
            // Error results show their message as a toast instead of filling the list.
            if (!result.isError) {
                val adapter = ItemListAdapter(
                    O(),
                    result.data as List<*>
                )
                lvMain.setAdapter(adapter)
                lvMain.setOnItemClickListener(r40(adapter, this))
            } else {
                AppUtils.showToast(O(), result.message, Toast.LENGTH_SHORT)
                U(false, false)
            }
        }
    }

}
