/*
 * A suspending function object: invoking it with any scope runs productListLoadJob on the purchase
 * fragment it was built with.
 */
package net.zaldatec.shortcut_plus.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Run once billing is connected: loads the premium product into the purchase screen. */
class BillingReadyTask(
    val fragment: ActivityPurchase.PurchaseFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.productListLoadJob()
    }
}
