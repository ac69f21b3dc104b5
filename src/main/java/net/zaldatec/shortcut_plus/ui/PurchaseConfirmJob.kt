package net.zaldatec.shortcut_plus.ui

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import unnamed.BillingExtensions
import unnamed.PurchaseRecord

suspend fun ActivityPurchase.PurchaseFragment.purchaseConfirmJob(purchased: PurchaseRecord) {
    // Acknowledging runs on the IO dispatcher, and handlePurchases runs only when it returns true.
    val checked = withContext(Dispatchers.IO) {
        BillingExtensions.acknowledge(mBillingClient, purchased)
    }

    if (checked) {
        handlePurchases(purchased)
    }
}
