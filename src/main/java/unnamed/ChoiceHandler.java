/*
 * Stores ActivityChoice's intent action and shows it in the action view. Both the typed text and
 * the pick from the list go through setAction.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import net.zaldatec.shortcut_plus.ui.ActivityChoice;

/** Sets ActivityChoice's intent action, typed or picked from the standard actions ([ACTIONS]). */
public final class ChoiceHandler implements DialogInterface.OnClickListener {
    /** The actions offered by the pick list. */
    public static final String[] ACTIONS = {
            Intent.ACTION_MAIN, Intent.ACTION_VIEW, Intent.ACTION_EDIT, Intent.ACTION_SEND, Intent.ACTION_SEARCH,
            Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT, Intent.ACTION_INSERT, Intent.ACTION_DIAL,
            Intent.ACTION_APPLICATION_PREFERENCES, Intent.ACTION_CREATE_SHORTCUT,
    };

    private final ActivityChoice activity;

    public ChoiceHandler(ActivityChoice activity) {
        this.activity = activity;
    }

    /** A blank action is ignored. */
    public void setAction(String action) {
        if (action == null || action.trim().isEmpty()) return;
        // Stored trimmed, so spaces around the text from the edit box are dropped; the view shows
        // exactly what is stored.
        activity.appAction = action.trim();
        activity.actionView.setText(activity.appAction);
    }

    /** A pick from the list of ACTIONS. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the row index, because ChoiceItemClickListener builds the pick list from
        // ACTIONS in the same order.
        setAction(ACTIONS[which]);
        dialog.dismiss();
    }
}
