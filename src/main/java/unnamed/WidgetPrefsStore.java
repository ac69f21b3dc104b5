/*
 * Wraps the default SharedPreferences with typed getters and setters for the app, tile, TTS and
 * widget settings. Getters supply defaults for absent keys. Setters write through apply, which
 * updates memory at once and saves to disk in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.preference.PreferenceManager;

/**
 * The app's settings: the default SharedPreferences, the same file the options screen writes.
 * Per-widget keys end with the widget id.
 */
public final class WidgetPrefsStore {
    /** Boolean switch of the options screen: show a toast after a command (default on). */
    public static final String KEY_MESSAGE = "message";
    /** Boolean premium (ad-free) flag, written only after a purchase is acknowledged. */
    public static final String KEY_PREMIUM = "premium_purchased";
    /** Package name of the TTS engine ServiceTts speaks with; blank means none chosen. */
    public static final String KEY_TTS_PACKAGE_NAME = "tts_package_name";
    /**
     * These are the base names of every per-widget key. removeWidget appends the id to each one,
     * so widget 7 owns widget_alpha7 through widget_document_uri7. A per-widget key that is not
     * listed here is not removed along with its widget.
     */
    static final String[] WIDGET_KEYS = {"widget_alpha", "widget_show_title", "widget_double_tap", "widget_action",
            "widget_name", "widget_shortcut_intent", "widget_package_name", "widget_activity_name", "widget_document_uri"};

    public final Context context;
    public final SharedPreferences prefs;

    public WidgetPrefsStore(Context context) {
        this.context = context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean isMessageEnabled() {
        return prefs.getBoolean(KEY_MESSAGE, true);
    }

    public boolean isAdFree() {
        return prefs.getBoolean(KEY_PREMIUM, false);
    }

    /**
     * Reads the same flag as isAdFree.
     */
    public boolean isPremium() {
        return isAdFree();
    }

    public void setPremium(boolean premium) {
        prefs.edit().putBoolean(KEY_PREMIUM, premium).apply();
    }

    public String getTileAppPackage() {
        // Tile settings are single keys with no widget id; an unset key reads as an empty string.
        return prefs.getString("tile_package_name", "");
    }

    /** The tile's activity class, or for shortcut types its intent URI (toUri(0)). */
    public String getTileAppActivity() {
        return prefs.getString("tile_activity_name", "");
    }

    public String getTtsPackageName() {
        return prefs.getString(KEY_TTS_PACKAGE_NAME, "");
    }

    public void setTtsPackageName(String packageName) {
        prefs.edit().putString(KEY_TTS_PACKAGE_NAME, packageName).apply();
    }

    public void setTtsAppName(String appName) {
        prefs.edit().putString("tts_app_name", appName).apply();
    }

    /** The music-stream level ServiceTts speaks at; unset, it is the current level. */
    public int getTtsVolume() {
        // contains is checked because 0 is a valid stored level and cannot mark an unset key. A
        // stored 0 returns 0, while an unset key returns the current music volume, for example 7.
        if (prefs.contains("tts_volume")) return prefs.getInt("tts_volume", 0);
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Without an AudioManager the level falls back to 0.
        return am != null ? am.getStreamVolume(AudioManager.STREAM_MUSIC) : 0;
    }

    public void setPackageName(String packageName, int appWidgetId) {
        prefs.edit().putString("widget_package_name" + appWidgetId, packageName).apply();
    }

    public void setActivityName(String activityName, int appWidgetId) {
        prefs.edit().putString("widget_activity_name" + appWidgetId, activityName).apply();
    }

    /** A content URI for documents, or a Base64 PNG icon for shortcuts. */
    public void setIconValue(String value, int appWidgetId) {
        prefs.edit().putString("widget_document_uri" + appWidgetId, value).apply();
    }

    public void removeWidget(int appWidgetId) {
        SharedPreferences.Editor editor = prefs.edit();
        // One editor and one apply, so all the keys go out in a single write; keys that are absent
        // are skipped.
        for (String key : WIDGET_KEYS) editor.remove(key + appWidgetId);
        editor.apply();
    }
}
