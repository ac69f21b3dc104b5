// Stands in for the consent SDK's (UMP) ConsentForm and its OnConsentFormDismissedListener: showing the form just reports dismissal.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        // Reports dismissal at once with no error, whereas UMP shows the form first.
        listener.onConsentFormDismissed(null);
    }
}
