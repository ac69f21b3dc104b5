/*
 * Builds a Material alert dialog around the dialog_url layout and fills the title and address
 * fields from the arguments. The views are kept in public fields. The check and the send on OK
 * belong to ActionDispatcher type 5, wrapped in OnClickWrapper and attached only after the dialog
 * shows.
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
 * A bookmark's title and web address, starting as "title" and "url". OK sends {title, url} once
 * both are given and the address is http(s) (ActionDispatcher type 5).
 */
public final class UrlDialog extends BaseDialogFragment {
    public TextInputEditText titleEdit;
    public TextInputLayout titleLayout;
    public TextInputEditText urlEdit;
    public TextInputLayout urlLayout;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = this.requireArguments();
        // There is no parent yet, so the view is inflated without a root and handed to the
        // builder.
        View view = this.getLayoutInflater().inflate(R.layout.dialog_url, null);
        this.titleLayout = view.findViewById(R.id.ipTitle);
        this.titleEdit = view.findViewById(R.id.etTitle);
        this.urlLayout = view.findViewById(R.id.ipUrl);
        this.urlEdit = view.findViewById(R.id.etUrl);
        // A missing argument gives null, and setText(null) leaves the field empty.
        this.titleEdit.setText(arguments.getString("title"));
        this.urlEdit.setText(arguments.getString("url"));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext());
        builder.setTitle(R.string.pref_bookmark);
        builder.setView(view);
        // No listener is set here, because the builder's button listeners dismiss the dialog after
        // they run. OK is wired on show instead, once getButton no longer returns null.
        builder.setPositiveButton(android.R.string.ok, null);
        // The dialog is cancelled rather than dismissed, so the dialog fragment's cancel path
        // runs.
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel());
        AlertDialog dialog = builder.create();
        // OK checks the entries first and keeps the dialog open while one is refused.
        dialog.setOnShowListener(shown -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new OnClickWrapper(new ActionDispatcher(this, (byte) 5))));
        return dialog;
    }
}
