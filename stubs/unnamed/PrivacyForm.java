// Stands in for the consent SDK's (UMP) ConsentForm: showing it just reports dismissal.
package unnamed;

import android.app.Activity;

public final class PrivacyForm {
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
