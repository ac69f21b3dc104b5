/*
 * Dialog fragment that edits a title and a text inside a Material alert dialog, prefilled from the
 * "title" and "text" arguments. Cancelling the fragment, touching outside the dialog and the back
 * key are all turned off or rerouted. Back presses go through ConfirmDiscardBackCallback, and the
 * show step is handed to ShowListener. confirmDiscard decides whether closing needs a confirmation
 * prompt.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertController.AlertParams;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import np.NPFog;

public final class EditTextDialog extends BaseDialogFragment {
    public TextInputEditText textEdit;
    public TextInputLayout textLayout;
    /**
     * Original values read from the arguments, kept so confirmDiscard can tell whether the user
     * changed anything.
     */
    public String text = "";
    public TextInputEditText titleEdit;
    public TextInputLayout titleLayout;
    public String title = "";

    @Override
    public final boolean isCancelable() {
        // Returning false keeps the fragment from being dismissed directly, so closing has to go
        // through the dialog's own callbacks.
        return false;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = this.getLayoutInflater().inflate(NPFog.d(2127525668), null);
        Bundle arguments = this.requireArguments();
        String value = arguments.getString("title");
        // A missing argument becomes an empty string, so an absent title compares equal to an
        // empty field in confirmDiscard.
        if (value == null) {
            value = "";
        }

        this.title = value;
        value = arguments.getString("text");
        if (value == null) {
            value = "";
        }

        this.text = value;
        this.titleLayout = view.findViewById(NPFog.d(2127197753));
        this.titleEdit = view.findViewById(NPFog.d(2127198202));
        this.titleEdit.setText(this.title);
        this.textLayout = view.findViewById(NPFog.d(2127197752));
        this.textEdit = view.findViewById(NPFog.d(2127198205));
        this.textEdit.setText(this.text);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext());
        // The custom view and the title are written straight into the builder's AlertParams rather
        // than through builder setters.
        AlertParams params = builder.P;
        params.mView = view;
        params.mTitle = this.getString(net.zaldatec.shortcut_plus.R.string.pref_tts);
        // Null listeners here; any button behaviour beyond the default is left to ShowListener,
        // which gets the dialog once it is shown.
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setNegativeButton(android.R.string.cancel, null);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // Registered with the dialog as lifecycle owner, so a back press runs the discard check
        // instead of closing at once.
        dialog.getOnBackPressedDispatcher().addCallback(dialog, new ConfirmDiscardBackCallback(dialog, this));
        dialog.setOnShowListener(new ShowListener(dialog, this));
        return dialog;
    }

    /**
     * Compares the trimmed title and text with the originals. For example, original "Hi" and field
     * "Hi  " trim to equal values, so with the text also unchanged the dialog is cancelled with no
     * prompt.
     */
    public final void confirmDiscard(DialogInterface dialogInterface) {
        TextInputEditText titleInput = this.titleEdit;
        if (Intrinsics.areEqual(StringsKt.trim(String.valueOf(titleInput.getText())).toString(), this.title)) {
            TextInputEditText textInput = this.textEdit;
            if (Intrinsics.areEqual(StringsKt.trim(String.valueOf(textInput.getText())).toString(), this.text)) {
                dialogInterface.cancel();
                return;
            }
        }

        // Otherwise it asks for confirmation, and only a confirm cancels the edit dialog. The
        // negative button just closes this prompt.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext());
        builder.setTitle(net.zaldatec.shortcut_plus.R.string.dialog_title_confirm);
        builder.setMessage(net.zaldatec.shortcut_plus.R.string.msg_confirm_close_without_saving);
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setPositiveButton(android.R.string.ok, new CancelListener(dialogInterface));
        builder.show();
    }
}
