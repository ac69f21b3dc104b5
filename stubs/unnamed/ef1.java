// Stands in for Play Billing's QueryProductDetailsParams.Builder (u = setProductList, b = the list).
package unnamed;

import java.util.List;

public final class ef1 {
    public Object b;

    public ef1(byte kind) {
    }

    public void u(List<?> productList) {
        // Only emptiness is checked here, whereas Play Billing's setProductList also rejects a
        // list that mixes product types.
        if (productList == null || productList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        this.b = new lc3(productList);
    }
}
