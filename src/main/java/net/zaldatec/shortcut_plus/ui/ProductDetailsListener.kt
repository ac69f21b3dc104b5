/*
 * Turns the callback of a product query into a coroutine result: it resumes the waiting
 * continuation with the products when the response code is 0, and with null for any other code.
 */
package net.zaldatec.shortcut_plus.ui

import kotlinx.coroutines.CancellableContinuation
import unnamed.BillingClientWrapper
import unnamed.BillingSetupResult
import unnamed.ProductInfo
import kotlin.coroutines.resume

/** Resumes the product query with the store's products, or with null when the store answered an error. */
class ProductDetailsListener(
    val continuation: CancellableContinuation<List<ProductInfo>?>,
) : BillingClientWrapper.ProductDetailsResponseListener {
    override fun onProductDetailsResponse(result: BillingSetupResult, products: List<ProductInfo>) {
        // A cancelled or already resumed continuation is not active, so this check keeps a second
        // resume from throwing.
        if (continuation.isActive) {
            continuation.resume(if (result.responseCode == 0) products else null)
        }
    }
}
