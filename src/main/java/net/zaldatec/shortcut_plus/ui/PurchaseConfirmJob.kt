package net.zaldatec.shortcut_plus.ui

import kotlinx.coroutines.withContext
import unnamed.m10
import unnamed.ol1

suspend fun ActivityPurchase.PurchaseFragment.purchaseConfirmJob(purchased: ol1) {
    // Acknowledging runs on m10.c, and handlePurchases runs only when it returns true.
    val checked = withContext(m10.c) {
        acknowledgeCachedPurchase(purchased)
    }

    if (checked) {
        handlePurchases(purchased)
    }
}
