// Stands in for com.google.firebase.messaging.NotificationParams (notification keys of an FCM bundle).
package com.google.firebase.messaging;

import android.os.Bundle;

public final class NotificationParams {
    public final Bundle data;

    public NotificationParams(Bundle data) {
        this.data = data;
    }

    /** A bundle carries a display notification when its "gcm.n.e" flag is "1". */
    public static boolean isNotification(Bundle data) {
        return "1".equals(new NotificationParams(data).getString("e"));
    }

    /** The value of "gcm.n.<key>", or of the older "gcm.notification.<key>". */
    public String getString(String key) {
        String value = data.getString("gcm.n." + key);
        return value != null ? value : data.getString("gcm.notification." + key);
    }
}
