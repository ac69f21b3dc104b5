/*
 * Builds a Material alert dialog around one text field, reads its title, starting text and
 * required flag from the arguments, and leaves OK's handling to an ActionDispatcher attached once
 * the dialog is shown.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.zaldatec.shortcut_plus.R;

/**
 * Asks for one line of text, titled by the string "title_id" and starting as "text". With
 * "is_required" an empty entry is refused; OK sends {text} (ActionDispatcher type 7).
 */
public final class InputDialogFragment extends BaseDialogFragment {
    public TextInputEditText textEdit;
    public TextInputLayout textLayout;
    public boolean required;
    /** The field's name in the error message. */
    public String fieldName = "";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = this.requireArguments();
        View view = this.getLayoutInflater().inflate(R.layout.dialog_input, null);
        // title_id must name a string resource; when it is missing, getInt gives 0 and getString
        // throws.
        this.fieldName = this.getString(arguments.getInt("title_id"));
        this.required = arguments.getBoolean("is_required");
        this.textLayout = view.findViewById(R.id.ipText);
        this.textEdit = view.findViewById(R.id.etText);
        // A missing "text" argument gives null, which the field shows as empty.
        this.textEdit.setText(arguments.getString("text"));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext());
        builder.setTitle(this.fieldName);
        builder.setView(view);
        // A null listener here still lets the stock button dismiss the dialog, which is why OK's
        // listener is replaced once the dialog is shown.
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel());
        // The buttons exist only after show, so getButton is called from the show listener rather
        // than here.
        AlertDialog dialog = builder.create();
        // OK checks the entry first and keeps the dialog open while it is refused.
        dialog.setOnShowListener(shown -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new OnClickWrapper(new ActionDispatcher(this, (byte) 7))));
        return dialog;
    }
}
