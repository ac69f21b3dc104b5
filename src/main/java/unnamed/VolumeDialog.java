/*
 * Builds the dialog_volume view inside a Material alert dialog. It hands the live label update to
 * SeekBarChangeListener variant 1 and the send to ActionDispatcher type 9.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import net.zaldatec.shortcut_plus.R;

/**
 * Picks a volume on a seek bar from 0 to the "max" argument, starting at "volume", under the title
 * "title_id". The number beside the bar follows it; OK sends {volume} as the dialog's result.
 */
public final class VolumeDialog extends BaseDialogFragment {
    public SeekBar volumeSeekBar;
    public TextView tvVolume;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = this.requireArguments();
        View view = this.getLayoutInflater().inflate(R.layout.dialog_volume, null);
        this.volumeSeekBar = view.findViewById(R.id.sbVolume);
        this.tvVolume = view.findViewById(R.id.tvVolume);
        // Max is set before progress because progress is clamped to the current max, which starts
        // at 100. Volume 20 with max 15 becomes 15; set first, a volume of 150 would be clamped to
        // 100 instead.
        this.volumeSeekBar.setMax(arguments.getInt("max"));
        this.volumeSeekBar.setProgress(arguments.getInt("volume"));
        // The label is read back from the bar, so it shows the clamped value rather than the raw
        // argument.
        this.tvVolume.setText(String.valueOf(this.volumeSeekBar.getProgress()));
        this.volumeSeekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this, (byte) 1));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext());
        builder.setTitle(arguments.getInt("title_id"));
        builder.setView(view);
        ActionDispatcher send = new ActionDispatcher(this, (byte) 9);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> send.invoke(null));
        // Cancel has no listener and only dismisses the dialog, so nothing is sent.
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }
}
