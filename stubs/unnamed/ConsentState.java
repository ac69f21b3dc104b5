// Stands in for the consent SDK's (UMP) ConsentInformation: consent is not required (privacy options status 2 = NOT_REQUIRED).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentState {
    public static final class FormHolder {
        public final AtomicReference<PrivacyForm> loadedForm = new AtomicReference<>();
    }

    public final FormHolder formHolder = new FormHolder();
    public final Object lock = new Object();
    public boolean retrying;
    public final ConsentComponent component;
    public UpdateRequest lastRequest;

    public ConsentState(ConsentComponent component) {
        this.component = component;
    }

    /** Privacy options requirement: 1 unknown, 2 not required, 3 required. */
    public int getStatus() {
        return 2;
    }

    public boolean isUpdateCalled() {
        return lastRequest != null;
    }
}
