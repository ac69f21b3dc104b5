// Stands in for Play Billing's Purchase (purchase state 1 = PURCHASED, 2 = PENDING).
package unnamed;

import java.util.List;

public final class PurchaseRecord {
    private final List<String> products;
    private final int purchaseState;
    private final String purchaseToken;
    /**
     * Writable here, unlike Play Billing's Purchase, whose acknowledged flag comes read-only from
     * its JSON.
     */
    boolean acknowledged;

    public PurchaseRecord(List<String> products, int purchaseState, String purchaseToken, boolean acknowledged) {
        this.products = products;
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }

    public List<String> getProducts() {
        return products;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
