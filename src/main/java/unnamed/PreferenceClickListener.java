package unnamed;

import androidx.preference.Preference;

/**
 * Click listener of a preference row (androidx's Preference.OnPreferenceClickListener under the
 * app's name). The purchase screen builds its listeners with PreferenceClickListener(fragment, kind),
 * the factory in PurchaseClickListener.kt.
 */
public interface PreferenceClickListener {
    void onPreferenceClick(Preference preference);
}
