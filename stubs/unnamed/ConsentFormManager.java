// Stands in for the consent SDK's (UMP) internal form manager; no privacy options form is ever loaded.
package unnamed;

import com.google.android.ump.ConsentForm;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormManager {
    public final AtomicReference<ConsentForm> formRef = new AtomicReference<>();
    public final Executor executor;

    public ConsentFormManager(Executor executor) {
        this.executor = executor;
    }
}
