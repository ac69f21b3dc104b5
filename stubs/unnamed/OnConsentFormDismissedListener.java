// Stands in for the consent SDK's (UMP) ConsentForm.OnConsentFormDismissedListener.
package unnamed;

public interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError error);
}
