// Stands in for Firebase's ProxyNotificationPreferences (library internal, unreached).
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProxyPrefs {
    public static SharedPreferences of(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
