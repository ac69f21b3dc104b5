/*
 * Closes ActivityChoice. Only kind 1 first puts the chosen app, package, class and action on the
 * activity's result intent and sets RESULT_OK.
 */
package unnamed;

import android.app.Activity;

import net.zaldatec.shortcut_plus.ui.ActivityChoice;
import net.zaldatec.shortcut_plus.ui.Extras;

/** ActivityChoice's buttons: kind 0 closes with the cancelled result, kind 1 returns the activity and its action. */
public final class ChoiceButtonAction implements Action {
    private final ActivityChoice activity;
    private final byte kind;

    public ChoiceButtonAction(ActivityChoice activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        // Any other kind finishes without setting a result, so the caller gets whatever result was
        // set earlier, which by default is cancelled.
        if (kind == 1) {
            activity.resultIntent.putExtra(Extras.EXTRA_NAME_APP, activity.appName)
                    .putExtra(Extras.EXTRA_NAME_PACKAGE, activity.packageName)
                    .putExtra(Extras.EXTRA_NAME_CLASS, activity.activityName)
                    .putExtra(Extras.EXTRA_ACTION, activity.appAction);
            activity.setResult(Activity.RESULT_OK, activity.resultIntent);
        }
        activity.finish();
        return null;
    }
}
