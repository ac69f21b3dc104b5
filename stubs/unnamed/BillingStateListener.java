// Stands in for Play Billing's BillingClientStateListener.
package unnamed;

public interface BillingStateListener {
    void onBillingSetupFinished(BillingSetupResult result);

    void onBillingServiceDisconnected();
}
