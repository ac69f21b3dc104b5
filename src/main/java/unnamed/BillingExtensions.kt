/*
 * Turns the billing wrapper's callbacks into suspending calls. Each call suspends until its
 * callback resumes it, and a nonzero response code becomes an exception or false.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** The app's suspending helpers over the billing client. */
object BillingExtensions {
    private const val PURCHASED = 1

    /** The app's one-time purchases the store holds; a store error is thrown. */
    suspend fun queryPurchases(client: BillingClientWrapper): List<PurchaseRecord> =
        suspendCancellableCoroutine { continuation ->
            client.queryPurchasesAsync("inapp") { result, purchases ->
                if (result.responseCode == 0) {
                    continuation.resume(purchases)
                } else {
                    // Example: code 3 with debug message "x" throws "Billing error 3: x".
                    continuation.resumeWithException(IllegalStateException("Billing error ${result.responseCode}: ${result.debugMessage}"))
                }
            }
        }

    /**
     * True when the purchase is paid and acknowledged: a paid one not yet acknowledged is
     * acknowledged first. A pending or unknown purchase is false.
     */
    suspend fun acknowledge(client: BillingClientWrapper, purchase: PurchaseRecord): Boolean {
        // Any state other than 1, such as pending, returns false without calling the store.
        if (purchase.purchaseState != PURCHASED) return false
        if (purchase.isAcknowledged) return true
        val result = suspendCancellableCoroutine<BillingSetupResult> { continuation ->
            client.acknowledgePurchase(purchase.purchaseToken) { continuation.resume(it) }
        }
        // Only response code 0 counts as acknowledged.
        return result.responseCode == 0
    }
}
