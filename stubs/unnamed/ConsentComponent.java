// Stands in for the consent SDK's (UMP) internal component holder: consent information, form manager, executor.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.LazyKt;

public final class ConsentComponent {
    private static ConsentComponent instance;

    /** kotlin Lazy of ConsentFormManager. */
    public final Object formManager;
    /** kotlin Lazy of ConsentState. */
    public final Object consentInfo;
    /** The SDK's background Executor. */
    public final Object executor;

    private ConsentComponent() {
        Executor background = Executors.newSingleThreadExecutor();
        this.executor = background;
        this.formManager = LazyKt.lazy(() -> new ConsentFormManager(background));
        this.consentInfo = LazyKt.lazy(() -> new ConsentState(this));
    }

    public static synchronized ConsentComponent from(Context context) {
        if (instance == null) {
            instance = new ConsentComponent();
        }
        return instance;
    }
}
