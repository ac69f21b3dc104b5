/*
 * Suspends on a billing product-details query: ProductDetailsListener resumes with the list, and
 * any exception during setup resumes with null instead.
 */
package net.zaldatec.shortcut_plus.ui

import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ProductInfo
import unnamed.ef1
import unnamed.lc3
import unnamed.w61
import kotlin.coroutines.resume

suspend fun ActivityPurchase.PurchaseFragment.productQueryJob() = suspendCancellableCoroutine<List<ProductInfo>?> { continuation ->
    try {
        val builder = ef1(3.toByte())
        builder.u(purchaseListeners)
        // Throwing here lands in the catch below, so the caller receives null.
        if (builder.b as lc3? == null) {
            throw IllegalArgumentException("Product list must be set to a non empty list.")
        }
        mBillingClient.d(w61(builder), ProductDetailsListener(continuation))
    } catch (e: Exception) {
        if (continuation.isActive) {
            // キャンセルされていなければ続行する
            continuation.resume(null)
        }
    }
}
