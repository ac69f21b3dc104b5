/*
 * Builds the widget-look dialog from dialog_alpha and keeps its seek bar and two check boxes in
 * public fields. OK hands the dialog to an ActionDispatcher of type 6, and Cancel cancels.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import net.zaldatec.shortcut_plus.R;

/**
 * A new widget's look: opacity 0-100 %, title shown, double tap to open. OK sends {alpha,
 * show_title, double_tap} (ActionDispatcher type 6).
 */
public final class AlphaDialog extends BaseDialogFragment {
    public SeekBar alphaSeekBar;
    public MaterialCheckBox showTitleCheck;
    public MaterialCheckBox doubleTapCheck;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No parent is given because the AlertDialog attaches the view itself through setView.
        View view = this.getLayoutInflater().inflate(R.layout.dialog_alpha, null);
        this.alphaSeekBar = view.findViewById(R.id.sbAlpha);
        this.showTitleCheck = view.findViewById(R.id.cbShowTitle);
        this.doubleTapCheck = view.findViewById(R.id.cbDoubleTap);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext());
        builder.setTitle(R.string.dialog_title_widget);
        builder.setView(view);
        // The dispatcher is given the dialog itself, so it can read the three views when OK is
        // pressed.
        ActionDispatcher send = new ActionDispatcher(this, (byte) 6);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> send.invoke(null));
        // cancel() is used rather than dismiss() so that BaseDialogFragment.onCancel sends the
        // "cancel" result.
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel());
        return builder.create();
    }
}
