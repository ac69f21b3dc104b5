package unnamed;

/** Back on EditTextDialog's dialog: asks before unsaved edits are dropped. */
public final class ConfirmDiscardBackCallback extends androidx.activity.OnBackPressedCallback {
    public final z8 dialog;
    public final EditTextDialog owner;

    public ConfirmDiscardBackCallback(z8 dialog, EditTextDialog owner) {
        super(true);
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        owner.confirmDiscard(dialog);
    }
}
