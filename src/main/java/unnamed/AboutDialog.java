/*
 * Builds the About dialog from the package manager's versionName for this app. OK only closes it
 * and sends no result, while back or an outside touch sends BaseDialogFragment's "cancel".
 */
package unnamed;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import net.zaldatec.shortcut_plus.R;

/** The options menu's About: the app's name and installed version. */
public final class AboutDialog extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String version;
        try {
            // Flags 0 ask for no extra package details, because only versionName is read.
            version = this.requireContext().getPackageManager().getPackageInfo(this.requireContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the message is still built, with an empty version.
            version = "";
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext());
        builder.setTitle(R.string.app_name);
        builder.setMessage(this.getString(R.string.msg_about_version, version));
        builder.setPositiveButton(android.R.string.ok, null);
        return builder.create();
    }
}
