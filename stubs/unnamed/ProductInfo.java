// Stands in for Play Billing's ProductDetails.
package unnamed;

public final class ProductInfo {
    public static final class OfferDetails {
        private final String formattedPrice;

        public OfferDetails(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }

    private final String productId;
    private final String title;
    private final String description;
    private final OfferDetails offer;

    /**
     * Built here from given values, whereas Play Billing's ProductDetails is parsed from a JSON
     * string.
     */
    public ProductInfo(String productId, String title, String description, OfferDetails offer) {
        this.productId = productId;
        this.title = title;
        this.description = description;
        this.offer = offer;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /** getOneTimePurchaseOfferDetails. */
    public OfferDetails oneTimeOfferDetails() {
        return offer;
    }
}
