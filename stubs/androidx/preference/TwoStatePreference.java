// Stand-in for androidx.preference.TwoStatePreference: an on/off preference stored as a boolean; a click toggles it (after asking the change listener).
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

public abstract class TwoStatePreference extends Preference {
    private boolean mChecked;
    private boolean mCheckedSet;

    public TwoStatePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        boolean changed = mChecked != checked;
        if (changed || !mCheckedSet) {
            mChecked = checked;
            mCheckedSet = true;
            persistBoolean(checked);
            // The library also notifies dependent preferences at this point, but this stub only
            // refreshes the row.
            if (changed) notifyChanged();
        }
    }

    @Override
    protected void onClick() {
        super.onClick();
        setChecked(!isChecked());
    }

    @Override
    protected Object onGetDefaultValue(Context context, AttributeSet attrs, int index) {
        int res = attrs.getAttributeResourceValue(index, 0);
        return res != 0 ? context.getResources().getBoolean(res) : attrs.getAttributeBooleanValue(index, false);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        setChecked(getPersistedBoolean(defaultValue == null ? false : (Boolean) defaultValue));
    }

    /** The switch or check box shown at the end of the row; the row click toggles it. */
    abstract CompoundButton onCreateButton(Context context);

    @Override
    View onCreateWidget(Context context) {
        CompoundButton button = onCreateButton(context);
        button.setClickable(false);
        button.setFocusable(false);
        return button;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        ((CompoundButton) holder.widget).setChecked(mChecked);
    }
}
