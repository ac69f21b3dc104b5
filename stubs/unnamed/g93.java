// Stands in for Play Billing's IInAppBillingService (obfuscated name).
package unnamed;

public interface g93 {
}
