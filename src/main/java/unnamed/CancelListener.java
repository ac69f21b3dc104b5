package unnamed;

import android.content.DialogInterface;

/** A button that cancels another dialog (kind 2: EditTextDialog's, once the discard is confirmed). */
public final class CancelListener implements DialogInterface.OnClickListener {
    public final DialogInterface target;
    public final byte kind;

    public CancelListener(DialogInterface target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        target.cancel();
    }
}
