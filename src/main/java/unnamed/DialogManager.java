/*
 * Shows a dialog fragment under a tag after dismissing any dialog already there, and registers the
 * listener under that same tag as the result key before showing.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

/** Shows a dialog once under its tag; its result comes back to listener while owner lives. */
public final class DialogManager {
    private DialogManager() {
    }

    public static void showDialog(FragmentManager manager, DialogFragment dialog, String tag, Fragment owner, FragmentResultListener listener) {
        // Showing after the state is saved would throw, so nothing is shown then.
        if (manager.isStateSaved()) {
            return;
        }
        Fragment existing = manager.findFragmentByTag(tag);
        if (existing instanceof DialogFragment) {
            ((DialogFragment) existing).dismiss();
        }
        // Registering replaces any earlier listener for this key, and doing it before show means
        // no result can arrive before a listener is in place.
        manager.setFragmentResultListener(tag, owner, listener);
        dialog.show(manager, tag);
    }
}
