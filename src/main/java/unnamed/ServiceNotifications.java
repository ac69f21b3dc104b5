/*
 * Builds the ongoing notification for the foreground services once, creating its channel on API 26
 * and later if it is absent, and keeps it in a final field.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import net.zaldatec.shortcut_plus.R;

/** The quiet foreground notification ServiceCommand and ServiceTorch show while they work. */
public final class ServiceNotifications {
    public static final String CHANNEL_ID = "net.zaldatec.shortcut_plus.ServiceCommand";

    public final Notification notification;

    private ServiceNotifications(Notification notification) {
        this.notification = notification;
    }

    public static ServiceNotifications create(Context context) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            // The channel is created only when it is missing, so the user's changes to it survive
            // later calls.
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        context.getString(R.string.notification_channel_command), NotificationManager.IMPORTANCE_LOW);
                channel.setShowBadge(false);
                manager.createNotificationChannel(channel);
            }
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            // Before API 26 there are no channels, so the builder takes only the context.
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(R.drawable.ic_stat_command)
                .setContentTitle(context.getString(R.string.notification_command_running))
                .setShowWhen(false)
                .setOngoing(true);
        return new ServiceNotifications(builder.build());
    }
}
