/*
 * Gives every app dialog one way to answer: a fragment result keyed by the dialog's tag, sent by
 * sendResult on success or by onCancel when the dialog is cancelled.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs. A dialog answers its opener with a fragment result under its tag:
 * sendResult's bundle with "result" = "ok", or {"result" = "cancel"} when it is cancelled (back,
 * outside touch, a Cancel button).
 */
public class BaseDialogFragment extends DialogFragment {
    /**
     * Hands bundle, with "result" = "ok", to the listener registered under the dialog's tag, then
     * closes the dialog.
     */
    public static void sendResult(BaseDialogFragment dialog, Bundle bundle) {
        bundle.putString("result", "ok");
        // Sent before dismiss. dismiss does not go through onCancel, so an OK gives one "ok"
        // result and no "cancel".
        dialog.getParentFragmentManager().setFragmentResult(dialog.getTag(), bundle);
        dialog.dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        Bundle result = new Bundle();
        result.putString("result", "cancel");
        // Runs after the framework's own cancel handling, for every kind of cancel, with only the
        // "result" key in the bundle.
        this.getParentFragmentManager().setFragmentResult(this.getTag(), result);
    }
}
