package unnamed;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

/** Service.startForeground with a service type from API 29 on (ServiceCompat.startForeground). */
public final class ForegroundNotifier {
    private ForegroundNotifier() {}

    public static void startForegroundCompat(Service service, int id, Notification notification, int type) {
        if (Build.VERSION.SDK_INT >= 29) service.startForeground(id, notification, type);
        else service.startForeground(id, notification);
    }
}
