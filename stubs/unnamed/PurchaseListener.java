// Stands in for Play Billing's QueryProductDetailsParams.Product (the queried product).
package unnamed;

public final class PurchaseListener {
}
