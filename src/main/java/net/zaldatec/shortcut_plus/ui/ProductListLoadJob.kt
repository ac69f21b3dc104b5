/*
 * Queries products on the IO dispatcher, stores them in productDetails, then updates the premium
 * preference.
 */
package net.zaldatec.shortcut_plus.ui

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun ActivityPurchase.PurchaseFragment.productListLoadJob() {
    productDetails = withContext(Dispatchers.IO) {
        productQueryJob()
    }

    updatePremiumPreference()
}
