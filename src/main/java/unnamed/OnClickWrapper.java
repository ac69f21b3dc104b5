/*
 * Adapts an Action to View.OnClickListener; the clicked view is the Action's argument and its
 * return value is dropped.
 */
package unnamed;

import android.view.View;

/** A click listener that runs an Action with the clicked view. */
public final class OnClickWrapper implements View.OnClickListener {
    private final Action action;

    public OnClickWrapper(Action action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke(view);
    }
}
