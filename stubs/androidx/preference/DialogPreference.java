// Stand-in for androidx.preference.DialogPreference: a preference whose click opens a dialog (titled by dialogTitle, else the title).
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public abstract class DialogPreference extends Preference {
    private CharSequence mDialogTitle;

    public DialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDialogTitle = text(context, attrs, "dialogTitle");
        if (mDialogTitle == null) mDialogTitle = getTitle();
    }

    public CharSequence getDialogTitle() {
        return mDialogTitle;
    }
}
