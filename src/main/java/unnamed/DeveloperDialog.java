/*
 * Shows a fixed developer name in msg_developer. OK closes the dialog without a result, while back
 * or an outside touch sends BaseDialogFragment's "cancel".
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import net.zaldatec.shortcut_plus.R;

/** The options menu's Developer: who makes the app (the account the Follow item opens). */
public final class DeveloperDialog extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext());
        builder.setTitle(R.string.menu_developer);
        // The name is passed as a format argument, so the message text itself stays in the string
        // resources.
        builder.setMessage(this.getString(R.string.msg_developer, "example_dev"));
        builder.setPositiveButton(android.R.string.ok, null);
        return builder.create();
    }
}
