// Stands in for the consent SDK's (UMP) task that reports why the privacy options form was not shown.
package unnamed;

import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;
import com.google.android.ump.FormError;

public final class DismissNotifier implements Runnable {
    private final OnConsentFormDismissedListener listener;
    private final byte reason;

    public DismissNotifier(OnConsentFormDismissedListener listener, byte reason) {
        this.listener = listener;
        this.reason = reason;
    }

    @Override
    public void run() {
        switch (reason) {
            case 0:
                listener.onConsentFormDismissed(new FormError(1, "No consentInformation."));
                break;
            case 1:
                listener.onConsentFormDismissed(new FormError(3, "No available form can be built."));
                break;
            case 2:
                listener.onConsentFormDismissed(new FormError(3, "Privacy options form is not required."));
                break;
            default:
                listener.onConsentFormDismissed(new FormError(3, "Privacy options form is being loading. Please try again later."));
                break;
        }
    }
}
