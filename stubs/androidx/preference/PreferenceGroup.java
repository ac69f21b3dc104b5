// Stand-in for androidx.preference.PreferenceGroup: a preference holding child preferences in order.
package androidx.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;

public abstract class PreferenceGroup extends Preference {
    private final ArrayList<Preference> mPreferences = new ArrayList<>();
    private int mCurrentOrder;

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPreferenceCount() {
        return mPreferences.size();
    }

    public Preference getPreference(int index) {
        return mPreferences.get(index);
    }

    /** Adds a child; children without an explicit order keep the order they were added in. */
    public boolean addPreference(Preference preference) {
        if (mPreferences.contains(preference)) return true;
        // Every child without an order is numbered as added, whereas the library does so only
        // while orderingFromXml is true, its default.
        if (preference.getOrder() == DEFAULT_ORDER) preference.setOrder(mCurrentOrder++);
        // Scanning back from the end puts equal orders after children already present, whereas the
        // library places them by title through its compareTo.
        int at = mPreferences.size();
        while (at > 0 && mPreferences.get(at - 1).compareTo(preference) > 0) at--;
        mPreferences.add(at, preference);
        if (mPreferenceManager != null) {
            preference.onAttachedToHierarchy(mPreferenceManager);
            mPreferenceManager.onHierarchyChanged();
        }
        return true;
    }

    /** The preference with this key among the descendants, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Preference> T findPreference(CharSequence key) {
        if (key == null) throw new IllegalArgumentException("Key cannot be null");
        if (TextUtils.equals(getKey(), key)) return (T) this;
        for (Preference preference : mPreferences) {
            if (TextUtils.equals(preference.getKey(), key)) return (T) preference;
            if (preference instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) preference).findPreference(key);
                if (found != null) return (T) found;
            }
        }
        return null;
    }

    /** Whether the children are shown as rows of the same list (categories) or on their own screen. */
    protected boolean isOnSameScreenAsChildren() {
        return true;
    }

    @Override
    void onAttachedToHierarchy(PreferenceManager preferenceManager) {
        super.onAttachedToHierarchy(preferenceManager);
        for (Preference preference : mPreferences) preference.onAttachedToHierarchy(preferenceManager);
    }

    // The rows shown for this group's visible descendants.
    void collectVisible(ArrayList<Preference> out) {
        for (Preference preference : mPreferences) {
            if (!preference.isVisible()) continue;
            out.add(preference);
            if (preference instanceof PreferenceGroup && ((PreferenceGroup) preference).isOnSameScreenAsChildren()) {
                ((PreferenceGroup) preference).collectVisible(out);
            }
        }
    }
}
