/*
 * A shared base for preference screens. It adapts the framework's onCreatePreferences to a
 * one-argument form, creates the settings store on first use, and listens to its SharedPreferences
 * from onCreate to onDestroy.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

/**
 * Base of the app's preference screens (options, purchase, settings). A screen builds itself in
 * onCreatePreferences(rootKey), reaches the app's settings through getPrefsStore() (also read as
 * getPrefs() and premiumStore()), and hears every change of those settings in
 * onSharedPreferenceChanged while the fragment exists.
 */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    private WidgetPrefsStore prefsStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after the preferences are built, so a screen's fields are set before the
        // first change reaches it.
        getPrefsStore().prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so no change reaches a screen that is being torn
        // down.
        getPrefsStore().prefs.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // savedInstanceState is dropped; screens only receive the root key.
        onCreatePreferences(rootKey);
    }

    public abstract void onCreatePreferences(String rootKey);

    public final void loadPreferences(String rootKey, int preferencesResId) {
        // A null rootKey inflates the whole resource; a key inflates only the nested screen with
        // that key.
        setPreferencesFromResource(preferencesResId, rootKey);
    }

    public final WidgetPrefsStore getPrefsStore() {
        // Created on the first call. That call needs an attached fragment, because requireContext
        // throws before attach.
        if (prefsStore == null) prefsStore = new WidgetPrefsStore(requireContext());
        return prefsStore;
    }

    public final WidgetPrefsStore getPrefs() {
        return getPrefsStore();
    }

    public final WidgetPrefsStore premiumStore() {
        return getPrefsStore();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }
}
