// Stands in for Play Billing's QueryProductDetailsParams.
package unnamed;

public final class w61 {
    public final lc3 productList;

    public w61(ef1 builder) {
        this.productList = (lc3) builder.b;
    }
}
