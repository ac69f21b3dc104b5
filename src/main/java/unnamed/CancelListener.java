/*
 * Ties a button to cancelling another dialog; the clicked dialog and the button index are ignored.
 */
package unnamed;

import android.content.DialogInterface;

/** A button that cancels another dialog (EditTextDialog's, once the discard is confirmed). */
public final class CancelListener implements DialogInterface.OnClickListener {
    public final DialogInterface target;

    public CancelListener(DialogInterface target) {
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel, not dismiss, so the target's cancel listeners run.
        target.cancel();
    }
}
