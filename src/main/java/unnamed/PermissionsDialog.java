/*
 * Shows the paragraphs of a string-array resource as one message with OK and Cancel; OK sends an
 * empty Bundle through BaseDialogFragment.sendResult, and Cancel cancels the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Tells what a feature needs access to (the string array "id", one paragraph each) and asks the
 * user to agree. Agreeing sends "result" = "ok"; refusing sends "result" = "cancel".
 */
public final class PermissionsDialog extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // id must name an array resource, or getTextArray throws.
        CharSequence[] entries = this.getResources().getTextArray(this.requireArguments().getInt("id"));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext());
        // Paragraphs are joined with a blank line, so entries {A, B} give "A\n\nB".
        builder.setMessage(TextUtils.join("\n\n", entries));
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> BaseDialogFragment.sendResult(this, new Bundle()));
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel());
        return builder.create();
    }
}
