// Stands in for Play Billing's BillingClient: it connects and answers unpaid (no product, no purchase; a purchase flow never completes).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class BillingClientWrapper {
    /** Purchases the store knows of. Empty; only a test's own call may add one. */
    public static final List<PurchaseRecord> testPurchases = new ArrayList<>();
    /** Products the store offers. Empty; only a test's own call may add one. */
    public static final List<ProductInfo> testProducts = new ArrayList<>();

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(BillingSetupResult result, List<PurchaseRecord> purchases);
    }

    public interface ProductDetailsResponseListener {
        void onProductDetailsResponse(BillingSetupResult result, List<ProductInfo> products);
    }

    public interface PurchasesResponseListener {
        void onQueryPurchasesResponse(BillingSetupResult result, List<PurchaseRecord> purchases);
    }

    public interface AcknowledgeResponseListener {
        void onAcknowledgePurchaseResponse(BillingSetupResult result);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    /**
     * The listener is dropped, so onPurchasesUpdated never fires; Play Billing reports purchase
     * results to it.
     */
    BillingClientWrapper(Context context, PurchasesUpdatedListener listener) {
    }

    private BillingSetupResult result() {
        return ready ? new BillingSetupResult(0, "") : new BillingSetupResult(-1, "Service disconnected.");
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingStateListener listener) {
        // Ready at once; Play Billing binds a Play Store service that may fail or disconnect.
        ready = true;
        handler.post(() -> listener.onBillingSetupFinished(new BillingSetupResult(0, "")));
    }

    public void endConnection() {
        ready = false;
    }

    /** queryProductDetailsAsync. */
    public void d(w61 params, ProductDetailsResponseListener listener) {
        // params is ignored, so all of testProducts comes back; Play Billing answers only for the
        // requested products.
        listener.onProductDetailsResponse(result(), new ArrayList<>(testProducts));
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(result(), new ArrayList<>(testPurchases));
    }

    public void acknowledgePurchase(String purchaseToken, AcknowledgeResponseListener listener) {
        BillingSetupResult answer = result();
        PurchaseRecord known = null;
        for (PurchaseRecord purchase : testPurchases) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                known = purchase;
            }
        }
        if (answer.responseCode == 0 && known == null) {
            answer = new BillingSetupResult(8, "Item not owned.");
        } else if (known != null && answer.responseCode == 0) {
            known.acknowledged = true;
        }
        listener.onAcknowledgePurchaseResponse(answer);
    }

    /** The purchase screen is not shown and no purchase is ever reported to the listener. */
    public BillingSetupResult launchBillingFlow(Activity activity, ProductInfo product) {
        return result();
    }
}
