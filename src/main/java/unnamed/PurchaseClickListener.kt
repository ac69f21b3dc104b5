/*
 * Routes clicks on the purchase screen's preferences by kind and, as the billing client's purchase
 * listener, starts one confirm job for each item bought.
 */
package unnamed

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import kotlinx.coroutines.launch
import net.zaldatec.shortcut_plus.R
import net.zaldatec.shortcut_plus.ui.ActivityPurchase
import net.zaldatec.shortcut_plus.ui.purchaseConfirmJob
import net.zaldatec.shortcut_plus.ui.purchaseRestoreJob

/** The purchase screen's listener of the given kind: 0 buy, 1 purchase history, 2 restore, 3 purchase updates. */
fun PreferenceClickListener(fragment: ActivityPurchase.PurchaseFragment, kind: Int) = PurchaseClickListener(fragment, kind)

class PurchaseClickListener(
    val fragment: ActivityPurchase.PurchaseFragment,
    val kind: Int,
) : Preference.OnPreferenceClickListener, BillingClientWrapper.PurchasesUpdatedListener {

    override fun onPreferenceClick(preference: Preference) {
        when (kind) {
            // The buy row is enabled only once the premium product is loaded.
            0 -> {
                // The product is looked up by id in the fragment's loaded list; if that list is
                // null or lacks it, the click does nothing.
                val details = fragment.productDetails?.firstOrNull { it.productId == "shortcut_plus.premium" } ?: return
                val result = fragment.mBillingClient.launchBillingFlow(fragment.requireActivity(), details)
                // Any nonzero response code from starting the flow is shown as a toast with its
                // debug message.
                if (result.responseCode != 0) {
                    UiHelper.showToast(fragment.requireContext(), result.debugMessage, Toast.LENGTH_SHORT)
                }
            }
            1 -> UiHelper.openLink(fragment.requireContext(), fragment.getString(R.string.url_purchase_history))
            // Restore runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
            // destroyed; kind 3 and any other value do nothing on click.
            2 -> fragment.lifecycleScope.launch { fragment.purchaseRestoreJob() }
        }
    }

    /** A finished purchase flow: each purchase is acknowledged, then unlocks what it bought. */
    override fun onPurchasesUpdated(result: BillingSetupResult, purchases: List<PurchaseRecord>?) {
        // A nonzero code or a null list is ignored; each purchase is confirmed in its own
        // coroutine, launched without waiting.
        if (result.responseCode != 0 || purchases == null) return
        for (purchase in purchases) {
            fragment.lifecycleScope.launch { fragment.purchaseConfirmJob(purchase) }
        }
    }
}
