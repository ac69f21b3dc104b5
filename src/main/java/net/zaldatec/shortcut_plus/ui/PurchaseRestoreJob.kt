/*
 * Suspending wrapper that delegates to the fragment's restorePurchases.
 */
package net.zaldatec.shortcut_plus.ui

suspend fun ActivityPurchase.PurchaseFragment.purchaseRestoreJob() {
    restorePurchases()
}
