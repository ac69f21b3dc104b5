/*
 * Returns PreferenceManager's default preferences file name, so other code can open that same file
 * by name with getSharedPreferences.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/** Name of the app's default SharedPreferences file (the one WidgetPrefsStore uses). */
public final class PrefsName {
    private PrefsName() {}

    public static String of(Context context) {
        return PreferenceManager.getDefaultSharedPreferencesName(context);
    }
}
