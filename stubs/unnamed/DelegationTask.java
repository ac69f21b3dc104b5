// Stands in for Firebase's notification-delegation setup task (library internal, unreached).
package unnamed;

import android.content.Context;

public final class DelegationTask implements Runnable {
    public DelegationTask(Context context, boolean enabled, CompletionSource completionSource) {
    }

    @Override
    public void run() {
    }
}
