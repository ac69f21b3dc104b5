// Stands in for Firebase's notification-delegation setup task (library internal, unreached).
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class DelegationTask implements Runnable {
    public DelegationTask(Context context, boolean enabled, TaskCompletionSource<Void> completionSource) {
    }

    @Override
    public void run() {
    }
}
