// Stands in for the consent SDK's (UMP) consent information update; consent is never required, so it always succeeds.
package unnamed;

import android.app.Activity;

import com.google.android.ump.ConsentRequestParameters;

public final class ConsentUpdateTask implements Runnable {
    private final SuccessAction onSuccess;

    public ConsentUpdateTask(ConsentComponent component, Activity activity, ConsentRequestParameters request,
            SuccessAction onSuccess, FailureAction onFailure, byte kind) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        // onFailure never runs here, though a UMP update can fail.
        UiThread.handler.post(onSuccess);
    }
}
