/*
 * On redirect, starts the stored intent for a result from the given activity with request code 2.
 * When the intent is null, redirect does nothing and no activity is started.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.internal.DialogRedirect;

public final class ResolutionStarter extends DialogRedirect {
    public final Intent intent;
    public final GoogleApiActivity activity;

    public ResolutionStarter(final Intent intent, final GoogleApiActivity activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void redirect() {
        final Intent intent = this.intent;
        if (intent != null) {
            activity.startActivityForResult(intent, 2);
        }
    }
}
