package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import net.zaldatec.shortcut_plus.R;

/** The options menu's Developer: who makes the app (the account the Follow item opens). */
public final class DeveloperDialog extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertBuilder builder = new AlertBuilder(this.requireContext());
        builder.setTitle(R.string.menu_developer);
        builder.setMessage(this.getString(R.string.msg_developer, "example_dev"));
        builder.setPositiveButton(android.R.string.ok, null);
        return builder.create();
    }
}
