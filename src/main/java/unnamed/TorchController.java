/*
 * Launches the one-shot torch service, in the foreground from API 26, where background service
 * starts are restricted; the service must then call startForeground soon, or the system stops it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import net.zaldatec.shortcut_plus.service.ServiceTorch;

/** Starts ServiceTorch, which switches the torch once and stops. */
public final class TorchController {
    private TorchController() {}

    public static void start(Context context) {
        Intent intent = new Intent(context, ServiceTorch.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(intent);
        else context.startService(intent);
    }
}
