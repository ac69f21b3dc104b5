// Stands in for com.google.firebase.messaging.RemoteMessage (its bundle, cached notification and data map).
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class PushMessage {
    public final Bundle data;
    public PushNotification notification;
    public Map<String, String> dataMap;

    public PushMessage(Bundle data) {
        this.data = data != null ? data : new Bundle();
    }
}
