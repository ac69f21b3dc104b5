/*
 * Shows a settings-style screen for buying and restoring a one-time premium product. The activity
 * sets up edge-to-edge layout, a toolbar and insets, then hosts PurchaseFragment. The fragment
 * binds its three rows and the billing client to numbered PreferenceClickListener instances (0 to
 * 3), starts the billing connection in onCreatePreferences and ends it in onDestroyView. Premium
 * state lives in premiumStore(): handlePurchases sets it, and updatePremiumPreference redraws the
 * premium row from that store and from productDetails. restorePurchases shows a blocking progress
 * dialog, queries purchases on the IO dispatcher, applies those that BillingExtensions.acknowledge
 * accepts, and reports the outcome in a dialog.
 */
package net.zaldatec.shortcut_plus.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import androidx.preference.Preference
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.zaldatec.shortcut_plus.R
import np.NPFog
import unnamed.BaseActivity
import unnamed.BaseDialogFragment
import unnamed.BasePreferenceFragment
import unnamed.BillingClientBuilder
import unnamed.BillingClientWrapper
import unnamed.BillingExtensions
import unnamed.BillingParams
import unnamed.EdgeToEdgeHelper
import unnamed.InsetsHelper
import unnamed.PreferenceClickListener
import unnamed.ProductInfo
import unnamed.ProgressDialogFragment
import unnamed.PurchaseListener
import unnamed.PurchaseRecord
import unnamed.UiHelper

class ActivityPurchase : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, ahead of any content being set on the window.
        EdgeToEdgeHelper.enable(this)
        super.onCreate(savedInstanceState)
        setContentView(NPFog.d(2127525632))
        setSupportActionBar(findViewById<Toolbar>(NPFog.d(2127197531)))
        var view: View = findViewById(NPFog.d(2127197898))
        InsetsHelper.applyInsets(view, 26)
        view = findViewById(NPFog.d(2127197845))
        InsetsHelper.applyInsets(view, 23)

        // Only on first creation; after recreation the FragmentManager restores the existing
        // PurchaseFragment, and replacing it again would discard that instance and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.fragment_container, PurchaseFragment())
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow goes through the back dispatcher, so it behaves the same as
            // the system back action.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    class PurchaseFragment : BasePreferenceFragment() {
        val purchaseListeners: List<PurchaseListener> = listOf(PurchaseListener())
        lateinit var mPremium: Preference
        /**
         * While this is null, updatePremiumPreference keeps the default title and summary and does
         * not enable the premium row.
         */
        var productDetails: List<ProductInfo>? = null
        /**
         * Assigned in onCreatePreferences; restorePurchases and onDestroyView both need it to be
         * set by then.
         */
        lateinit var mBillingClient: BillingClientWrapper

        override fun onCreatePreferences(rootKey: String?) {
            setPreferencesFromResource(R.xml.pref_purchase, rootKey)

            // The !! requires pref_purchase to declare a "premium" key; without it this line
            // throws.
            mPremium = findPreference<Preference>("premium")!!.apply {
                onPreferenceClickListener = PreferenceClickListener(this@PurchaseFragment, 0)
            }
            // At this point productDetails is normally still null, so the row shows the defaults,
            // plus the purchased mark if the store already says premium.
            updatePremiumPreference()

            findPreference<Preference>("purchase_history")!!.apply {
                onPreferenceClickListener = PreferenceClickListener(this@PurchaseFragment, 1)
            }

            findPreference<Preference>("restore_purchase")!!.apply {
                onPreferenceClickListener = PreferenceClickListener(this@PurchaseFragment, 2)
            }

            mBillingClient = BillingClientBuilder(requireContext()).apply {
                listener = PreferenceClickListener(this@PurchaseFragment, 3)
                pendingPurchasesParams = BillingParams(26)
                pendingPurchasesEnabled = true
            }.build()
            mBillingClient.startConnection(BillingClientListener(this@PurchaseFragment))
        }

        fun handlePurchases(purchase: PurchaseRecord) {
            // One purchase can list several product ids; only "shortcut_plus.premium" has an
            // effect, and seeing it again just sets the flag again.
            for (productId in purchase.products) {
                when (productId) {
                    "shortcut_plus.premium" -> {
                        premiumStore().setPremium(true)
                        updatePremiumPreference()
                    }
                }
            }
        }

        suspend fun restorePurchases() {
            val fm = parentFragmentManager
            val message = getString(R.string.msg_please_wait)
            val d = ProgressDialogFragment()
            d.arguments = Bundle().apply {
                putString("message", message)
                putBoolean("cancelable", false)
            }
            // Showing a dialog after state is saved would throw, so the dialog is skipped then,
            // but the query below still runs.
            if (!fm.isStateSaved) {
                (fm.findFragmentByTag("DIALOG_PROGRESS") as? BaseDialogFragment)?.dismiss()
                try {
                    fm.executePendingTransactions()
                } catch (ignored: Throwable) {}
                d.show(fm, "DIALOG_PROGRESS")
                try {
                    fm.executePendingTransactions()
                } catch (ignored: Throwable) {}
            }
            // Becomes true once any purchase passes acknowledge. Example: two purchases, the first
            // returning false and the second true, give true and the msg_restore_purchase text.
            var flag = false
            try {
                withContext(Dispatchers.IO) {
                    BillingExtensions.queryPurchases(mBillingClient)
                }.forEach { purchase ->
                    if (withContext(Dispatchers.IO) {
                            BillingExtensions.acknowledge(mBillingClient, purchase)
                        }) {
                        handlePurchases(purchase)
                        flag = true
                    }
                }
            } catch (e: Exception) {
                // An exception stops the loop, but purchases already handled stay applied and flag
                // keeps its value.
                UiHelper.handleException(requireContext(), e)
            } finally {
                (fm.findFragmentByTag("DIALOG_PROGRESS") as? BaseDialogFragment)?.dismiss()
                try {
                    fm.executePendingTransactions()
                } catch (ignored: Throwable) {}
            }
            // The result dialog is always shown, even after an exception.
            val resultMessage = getString(if (flag) R.string.msg_restore_purchase else R.string.msg_restore_purchase_no)
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(R.string.pref_restore_purchase)
                setMessage(resultMessage)
                setPositiveButton(android.R.string.ok, null)
            }.show()
        }

        fun updatePremiumPreference() {
            val details = productDetails?.firstOrNull {
                it.productId == "shortcut_plus.premium"
            }
            var title = getString(R.string.pref_premium)
            var summary = getString(R.string.pref_premium_summary)
            if (details != null) {
                // Example: a product title "Premium" with a formatted price "$1.99" gives "Premium
                // $1.99".
                title = "${details.title} ${details.oneTimeOfferDetails()?.formattedPrice}"
                summary = details.description
                // Only this branch enables the row; otherwise it keeps whatever enabled state it
                // already had.
                mPremium.isEnabled = true
            }

            var icon: Drawable? = null
            if (premiumStore().isPremium()) {
                icon = requireContext().getDrawable(NPFog.d(2127263707))
                // The purchased label is appended with a space, e.g. "Premium $1.99" followed by
                // the purchased string.
                title = TextUtils.join(" ", arrayOf(title, getString(R.string.pref_purchased)))
            }

            mPremium.apply {
                // Icon space is reserved only when an icon is shown, so the text is not indented
                // otherwise.
                isIconSpaceReserved = icon != null
                this.icon = icon
                this.title = title
                this.summary = summary
            }
        }

        override fun onDestroyView() {
            // Closes the connection opened in onCreatePreferences before the view is torn down.
            mBillingClient.endConnection()
            super.onDestroyView()
        }
    }
}
