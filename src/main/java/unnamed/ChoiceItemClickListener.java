/*
 * Handles the three rows of ActivityChoice's list. One launches the chosen activity with its
 * current action, one opens an edit box for the action, and one opens a pick list of standard
 * actions. Changes go through activity.actionHandler.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import net.zaldatec.shortcut_plus.R;
import net.zaldatec.shortcut_plus.ui.ActivityChoice;

/** ActivityChoice's rows: 0 tries the activity with the action, 1 edits the action, 2 picks it from a list. */
public final class ChoiceItemClickListener implements AdapterView.OnItemClickListener {
    private final ActivityChoice activity;

    public ChoiceItemClickListener(ActivityChoice activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                try {
                    // The package and class choose the target whatever the action is; NEW_TASK
                    // lets the target start in a task of its own.
                    activity.startActivity(new Intent(activity.appAction).setClassName(activity.packageName, activity.activityName)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Exception e) {
                    // Any failure, such as a missing activity or one that is not exported, is
                    // shown to the user instead of crashing the screen.
                    UiUtils.showError(activity, e);
                }
                break;
            case 1: {
                EditText edit = new EditText(activity);
                edit.setSingleLine(true);
                edit.setText(activity.appAction);
                // OK passes the text through setAction, so a blank entry keeps the old action.
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.title_action)
                        .setView(edit)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.actionHandler.setAction(edit.getText().toString()))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                break;
            }
            // Every position after 1 opens the pick list.
            default:
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.title_action)
                        .setItems(ChoiceHandler.ACTIONS, activity.actionHandler)
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
        }
    }
}
