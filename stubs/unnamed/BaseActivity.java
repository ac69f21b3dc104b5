// Stands in for the app's base activity: an androidx.appcompat.app.AppCompatActivity with the app's settings.
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    /** The app's settings (WidgetPrefsStore over the default SharedPreferences). */
    public final WidgetPrefsStore getAppSettings() {
        return new WidgetPrefsStore(this);
    }

    /** The purchase (ad-free) state, kept in the app's settings. */
    public final WidgetPrefsStore premiumStore() {
        return getAppSettings();
    }
}
