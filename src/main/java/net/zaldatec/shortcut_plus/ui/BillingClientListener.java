/*
 * Handles billing connection callbacks for the purchase fragment. Once setup succeeds, it launches
 * BillingReadyTask in the fragment's lifecycle scope; disconnects are ignored.
 */
package net.zaldatec.shortcut_plus.ui;

import unnamed.BillingSetupResult;
import unnamed.BillingStateListener;
import unnamed.CoroutineLauncher;
import unnamed.LifecycleScopes;

public final class BillingClientListener implements BillingStateListener {
   public final ActivityPurchase.PurchaseFragment owner;

   public BillingClientListener(ActivityPurchase.PurchaseFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onBillingSetupFinished(BillingSetupResult result) {
      result.getClass();
      // Only response code 0 starts the task; any other code is dropped.
      if (result.responseCode == 0) {
         ActivityPurchase.PurchaseFragment fragment = this.owner;
         CoroutineLauncher.launch(LifecycleScopes.of(fragment), null, null, new BillingReadyTask(fragment, null), 3);
      }

   }

   @Override
   public final void onBillingServiceDisconnected() {
   }
}
