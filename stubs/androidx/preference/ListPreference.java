// Stand-in for androidx.preference.ListPreference: a string preference chosen from entries in a single-choice dialog.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

public class ListPreference extends DialogPreference {
    private CharSequence[] mEntries;
    private CharSequence[] mEntryValues;
    private String mValue;
    private boolean mValueSet;
    private String mSummaryFormat;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEntries = textArray(context, attrs, "entries");
        mEntryValues = textArray(context, attrs, "entryValues");
        CharSequence summary = super.getSummary();
        mSummaryFormat = summary == null ? null : summary.toString();
    }

    public String getValue() { return mValue; }

    public void setValue(String value) {
        boolean changed = !TextUtils.equals(mValue, value);
        if (changed || !mValueSet) {
            mValue = value;
            mValueSet = true;
            persistString(value);
            if (changed) notifyChanged();
        }
    }

    public int findIndexOfValue(String value) {
        if (value != null && mEntryValues != null) {
            for (int i = mEntryValues.length - 1; i >= 0; i--) {
                if (TextUtils.equals(mEntryValues[i].toString(), value)) return i;
            }
        }
        return -1;
    }

    public CharSequence getEntry() {
        int index = findIndexOfValue(mValue);
        return index >= 0 && mEntries != null ? mEntries[index] : null;
    }

    @Override
    public void setSummary(CharSequence summary) {
        super.setSummary(summary);
        mSummaryFormat = summary == null ? null : summary.toString();
    }

    /** A "%s" in the summary is replaced by the chosen entry. */
    @Override
    public CharSequence getSummary() {
        // No SummaryProvider is consulted, whereas in the library a set provider supplies the
        // summary before any format is applied.
        CharSequence entry = getEntry();
        if (mSummaryFormat == null) return super.getSummary();
        return String.format(mSummaryFormat, entry == null ? "" : entry);
    }

    @Override
    protected Object onGetDefaultValue(Context context, AttributeSet attrs, int index) {
        int res = attrs.getAttributeResourceValue(index, 0);
        return res != 0 ? context.getString(res) : attrs.getAttributeValue(index);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        setValue(getPersistedString((String) defaultValue));
    }

    @Override
    protected void onClick() {
        if (mEntries == null || mEntryValues == null) {
            throw new IllegalStateException("ListPreference requires an entries array and an entryValues array.");
        }
        // A plain AlertDialog is shown and the pick is stored at once, whereas the library opens a
        // ListPreferenceDialogFragmentCompat and stores the pick only if callChangeListener allows
        // it.
        new AlertDialog.Builder(getContext())
                .setTitle(getDialogTitle())
                .setSingleChoiceItems(mEntries, findIndexOfValue(mValue), (dialog, which) -> {
                    String value = mEntryValues[which].toString();
                    setValue(value);
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
