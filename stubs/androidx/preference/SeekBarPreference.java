// Stand-in for androidx.preference.SeekBarPreference: an int preference set with a seek bar (fields under their obfuscated names, driven by unnamed.SeekBarChangeListener).
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import unnamed.SeekBarChangeListener;

public class SeekBarPreference extends Preference {
    /** The value. */
    public int M;
    /** The minimum; the seek bar's progress is the value minus this. */
    public int N;
    private int mMax;
    /** True while the user's finger is on the seek bar. */
    public boolean Q;
    /** The label showing the value, when shown. */
    public TextView S;
    /** Whether values are stored while dragging, not only on release. */
    public boolean V;
    private final boolean mShowSeekBarValue;
    private SeekBar mSeekBar;

    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        N = integer(context, attrs, "min", 0);
        mMax = Math.max(N, integer(context, attrs, "max", 100));
        V = bool(context, attrs, "updatesContinuously", false);
        mShowSeekBarValue = bool(context, attrs, "showSeekBarValue", false);
    }

    public int getValue() { return M; }

    public void setValue(int value) { setValueInternal(value, true); }

    public int getMin() { return N; }

    public int getMax() { return mMax; }

    public void setMax(int max) {
        mMax = Math.max(N, max);
        notifyChanged();
    }

    public void setUpdatesContinuously(boolean updatesContinuously) { V = updatesContinuously; }

    /** A value chosen on the seek bar: kept only if the change listener accepts it. */
    public final void y(int seekBarValue, boolean notifyChanged) {
        int value = Math.max(N, Math.min(mMax, seekBarValue));
        if (value == M) return;
        if (!callChangeListener(value)) {
            if (mSeekBar != null) mSeekBar.setProgress(M - N);
            if (S != null) S.setText(String.valueOf(M));
            return;
        }
        setValueInternal(value, notifyChanged);
    }

    private void setValueInternal(int value, boolean notifyChanged) {
        value = Math.max(N, Math.min(mMax, value));
        if (value != M) {
            M = value;
            if (S != null) S.setText(String.valueOf(M));
            persistInt(value);
            if (notifyChanged) notifyChanged();
        }
    }

    @Override
    protected Object onGetDefaultValue(Context context, AttributeSet attrs, int index) {
        int res = attrs.getAttributeResourceValue(index, 0);
        return res != 0 ? context.getResources().getInteger(res) : attrs.getAttributeIntValue(index, 0);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        setValue(getPersistedInt(defaultValue == null ? 0 : (Integer) defaultValue));
    }

    @Override
    View onCreateExtra(Context context) {
        LinearLayout bar = new LinearLayout(context);
        SeekBar seekBar = new SeekBar(context);
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(new TextView(context));
        return bar;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        LinearLayout bar = (LinearLayout) holder.extra;
        mSeekBar = (SeekBar) bar.getChildAt(0);
        S = (TextView) bar.getChildAt(1);
        mSeekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this, (byte) 2));
        mSeekBar.setMax(mMax - N);
        mSeekBar.setProgress(M - N);
        mSeekBar.setEnabled(isEnabled());
        S.setText(String.valueOf(M));
        S.setVisibility(mShowSeekBarValue ? View.VISIBLE : View.GONE);
    }
}
