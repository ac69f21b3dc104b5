/*
 * Once the dialog is shown, replaces both button handlers so that neither button dismisses the
 * dialog by itself; OK goes to ActionDispatcher and Cancel goes to owner.confirmDiscard.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * EditTextDialog's dialog once shown: OK checks and sends the entries (ActionDispatcher
 * type 8) and keeps the dialog open while one is missing; Cancel goes through confirmDiscard.
 */
public final class ShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final EditTextDialog owner;

    public ShowListener(AlertDialog dialog, EditTextDialog owner) {
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public void onShow(DialogInterface shown) {
        // getButton returns the buttons only after show, which is why this runs in onShow.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new OnClickWrapper(new ActionDispatcher(owner, (byte) 8)));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(view -> owner.confirmDiscard(dialog));
    }
}
