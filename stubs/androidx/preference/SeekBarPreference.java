// Stand-in for androidx.preference.SeekBarPreference: an int preference set with a seek bar (fields under their obfuscated names, driven by unnamed.SeekBarChangeListener).
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SeekBarPreference extends Preference {
    /** The value. */
    public int M;
    /** The minimum; the seek bar's progress is the value minus this. */
    public int N;
    /** True while the user's finger is on the seek bar. */
    public boolean Q;
    /** The label showing the value, when shown. */
    public TextView S;
    /** Whether values are stored while dragging, not only on release. */
    public boolean V;

    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A value chosen on the seek bar: shown and stored. */
    public final void y(int value, boolean notifyChanged) {
        if (value == M) return;
        M = value;
        if (S != null) S.setText(String.valueOf(M));
        persistInt(value);
        if (notifyChanged) notifyChanged();
    }
}
