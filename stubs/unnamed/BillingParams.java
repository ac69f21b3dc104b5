// Stands in for Play Billing's PendingPurchasesParams (built from its option flags).
package unnamed;

public final class BillingParams {
    public final int flags;

    public BillingParams(int flags) {
        this.flags = flags;
    }
}
