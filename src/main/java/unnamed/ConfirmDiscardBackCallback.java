/*
 * Sends back presses on an EditTextDialog's dialog to its confirmDiscard, along with that dialog.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

/** Back on EditTextDialog's dialog: asks before unsaved edits are dropped. */
public final class ConfirmDiscardBackCallback extends androidx.activity.OnBackPressedCallback {
    public final AlertDialog dialog;
    public final EditTextDialog owner;

    public ConfirmDiscardBackCallback(AlertDialog dialog, EditTextDialog owner) {
        // Enabled from the start, so back is caught as soon as the callback is registered.
        super(true);
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        owner.confirmDiscard(dialog);
    }
}
