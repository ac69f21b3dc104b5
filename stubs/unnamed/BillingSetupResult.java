// Stands in for Play Billing's BillingResult (response code 0 = OK, 3 = billing unavailable).
package unnamed;

public final class BillingSetupResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingSetupResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
