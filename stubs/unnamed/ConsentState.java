// Stands in for the consent SDK's (UMP) ConsentInformation implementation (an internal class): consent is not required (privacy options requirement status 2 = NOT_REQUIRED).
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentRequestParameters;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentState {
    public static final class FormHolder {
        public final AtomicReference<ConsentForm> loadedForm = new AtomicReference<>();
    }

    public final FormHolder formHolder = new FormHolder();
    public final Object lock = new Object();
    public boolean retrying;
    public final ConsentComponent component;
    public ConsentRequestParameters lastRequest;

    public ConsentState(ConsentComponent component) {
        this.component = component;
    }

    /** Privacy options requirement: 1 unknown, 2 not required, 3 required. */
    public int getPrivacyOptionsRequirementStatus() {
        // Fixed at 2 here, unlike UMP, which reports what the last consent information update
        // returned.
        return 2;
    }

    public boolean isUpdateCalled() {
        return lastRequest != null;
    }
}
