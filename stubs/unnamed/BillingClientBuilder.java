// Stands in for Play Billing's BillingClient.Builder.
package unnamed;

import android.content.Context;

public final class BillingClientBuilder {
    private final Context context;
    private BillingClientWrapper.PurchasesUpdatedListener listener;
    private BillingParams pendingPurchasesParams;
    private boolean pendingPurchasesEnabled;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }

    public BillingClientWrapper.PurchasesUpdatedListener getListener() {
        return listener;
    }

    public void setListener(BillingClientWrapper.PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public BillingParams getPendingPurchasesParams() {
        return pendingPurchasesParams;
    }

    public void setPendingPurchasesParams(BillingParams params) {
        this.pendingPurchasesParams = params;
    }

    public boolean getPendingPurchasesEnabled() {
        return pendingPurchasesEnabled;
    }

    public void setPendingPurchasesEnabled(boolean enabled) {
        this.pendingPurchasesEnabled = enabled;
    }

    public BillingClientWrapper build() {
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        // pendingPurchasesEnabled is never checked, while Play Billing's build also throws when
        // pending purchases were not enabled.
        return new BillingClientWrapper(context, listener);
    }
}
