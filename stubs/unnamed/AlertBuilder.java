// Stands in for com.google.android.material.dialog.MaterialAlertDialogBuilder (an AlertDialog.Builder) under an obfuscated name; params = the builder's AlertParams.
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class AlertBuilder extends AlertDialog.Builder {
    public final AlertParams params;

    public AlertBuilder(Context context) {
        super(context);
        params = P;
    }

    /** setNegativeButton(android.R.string.cancel, listener). */
    public AlertDialog.Builder setNegativeButton(DialogInterface.OnClickListener listener) {
        return setNegativeButton(android.R.string.cancel, listener);
    }

    @Override
    public z8 create() {
        return (z8) super.create();
    }
}
