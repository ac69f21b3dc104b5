// Stands in for androidx.core.app.NotificationCompat.Action.
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

public final class NotificationAction {
    public final Object icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public final NotificationInput[] remoteInputs;

    public NotificationAction(Object icon, CharSequence title, PendingIntent actionIntent, Bundle extras, NotificationInput[] remoteInputs) {
        this.icon = icon;
        this.title = title;
        this.actionIntent = actionIntent;
        this.extras = extras != null ? extras : new Bundle();
        this.remoteInputs = remoteInputs;
    }
}
