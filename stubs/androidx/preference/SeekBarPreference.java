// Stand-in for androidx.preference.SeekBarPreference: an int preference set with a seek bar (driven by unnamed.SeekBarChangeListener).
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SeekBarPreference extends Preference {
    /** The value. */
    public int mSeekBarValue;
    /** The minimum; the seek bar's progress is the value minus this. */
    public int mMin;
    /** True while the user's finger is on the seek bar. */
    public boolean mTrackingTouch;
    /** The label showing the value, when shown. */
    public TextView mSeekBarValueTextView;
    /** Whether values are stored while dragging, not only on release. */
    public boolean mUpdatesContinuously;

    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A value chosen on the seek bar: shown and stored. */
    public final void setValueInternal(int value, boolean notifyChanged) {
        // The library first clamps the value between its min and max, but this stub stores any
        // value as given.
        if (value == mSeekBarValue) return;
        mSeekBarValue = value;
        if (mSeekBarValueTextView != null) mSeekBarValueTextView.setText(String.valueOf(mSeekBarValue));
        persistInt(value);
        if (notifyChanged) notifyChanged();
    }
}
