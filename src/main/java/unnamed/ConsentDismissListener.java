/*
 * Shows a failed privacy options form to the user as a short toast; a normal close leaves nothing
 * to do here.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;
import com.google.android.ump.FormError;

import net.zaldatec.shortcut_plus.ui.ActivityOptions;

/**
 * Told when the privacy options form closes. A form that could not be shown gives an error, whose
 * message is shown; a plain dismissal needs nothing, as onResume re-reads the consent state.
 */
public final class ConsentDismissListener implements OnConsentFormDismissedListener {
    public final ActivityOptions.OptionsFragment fragment;

    public ConsentDismissListener(ActivityOptions.OptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        Context context = fragment.getContext();
        // A detached fragment has no context, so an error that arrives late is dropped without a
        // message.
        if (error != null && context != null) {
            Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show();
        }
    }
}
