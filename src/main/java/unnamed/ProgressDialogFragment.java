/*
 * Builds a Material dialog with no buttons that shows a message, reading "message" and
 * "cancelable" from the arguments.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import net.zaldatec.shortcut_plus.R;

/** A spinner with the "message" argument, for work the user waits on; "cancelable" says whether back closes it. */
public final class ProgressDialogFragment extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = this.requireArguments();
        // Without a "cancelable" argument the dialog stays cancelable.
        this.setCancelable(arguments.getBoolean("cancelable", true));
        View view = this.getLayoutInflater().inflate(R.layout.dialog_progress, null);
        ((TextView) view.findViewById(R.id.tvMessage)).setText(arguments.getString("message", ""));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext());
        // With no buttons, a dialog that is not cancelable closes only when code dismisses it.
        builder.setView(view);
        Dialog dialog = builder.create();
        // Outside touches never close it, even when it is cancelable, so only back or code can end
        // it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
