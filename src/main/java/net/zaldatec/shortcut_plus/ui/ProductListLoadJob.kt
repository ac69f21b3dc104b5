package net.zaldatec.shortcut_plus.ui

import kotlinx.coroutines.withContext
import unnamed.m10

suspend fun ActivityPurchase.PurchaseFragment.productListLoadJob() {
    productDetails = withContext(m10.c) {
        productQueryJob()
    }

    // Runs after productDetails is assigned, which is null when the query failed.
    updatePremiumPreference()
}
