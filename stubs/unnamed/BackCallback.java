// Stands in for androidx.activity's OnBackPressedCallback(true) built from a lambda (addCallback { }): back runs the action.
package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class BackCallback extends OnBackPressedCallback {
    public final Action action;

    public BackCallback(Action action) {
        super(true);
        this.action = action;
    }

    @Override
    public void handleOnBackPressed() {
        action.invoke(null);
    }
}
