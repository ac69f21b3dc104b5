// Stands in for androidx.appcompat.app.AppCompatActivity under an obfuscated name (setToolbar = setSupportActionBar, getBackDispatcher = getOnBackPressedDispatcher).
package unnamed;

import androidx.activity.b;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class BaseActivity extends AppCompatActivity {
    /** The app's settings (WidgetPrefsStore over the default SharedPreferences). */
    public final WidgetPrefsStore getAppSettings() {
        return new WidgetPrefsStore(this);
    }

    /** The purchase (ad-free) state, kept in the app's settings. */
    public final WidgetPrefsStore premiumStore() {
        return getAppSettings();
    }

    public final void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public final b getBackDispatcher() {
        return getOnBackPressedDispatcher();
    }
}
