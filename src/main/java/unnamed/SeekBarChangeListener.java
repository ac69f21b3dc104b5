/*
 * Routes seek bar callbacks to one of three kinds of target, chosen by kind. Kind 0 passes
 * progress to a SeekBarHost, kind 1 shows it in a VolumeDialog's text view, and any other kind
 * drives a SeekBarPreference. Only the preference case reacts to touch start and stop; it toggles
 * mTrackingTouch so that onProgressChanged can hold back writes until the finger is released.
 * target must have the type its kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.SeekBarPreference;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * Selects the branch in every callback; every value other than 0 and 1 takes the preference
     * branch.
     */
    public final byte kind;

    /**
     * Cast in each callback to SeekBarHost, VolumeDialog or SeekBarPreference, depending on kind.
     */
    public final Object target;

    public SeekBarChangeListener(final Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        switch (kind) {
            case 0: {
                // getClass is used only to throw NullPointerException when seekBar is null.
                seekBar.getClass();
                ((SeekBarHost) target).onProgress(progress);
                return;
            }
            case 1: {
                seekBar.getClass();
                final TextView tvVolume = ((VolumeDialog) target).tvVolume;
                if (tvVolume == null) {
                    // Throws Kotlin's UninitializedPropertyAccessException naming tvVolume, so the
                    // throw null that follows is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("tvVolume");
                    throw null;
                }
                tvVolume.setText(String.valueOf(progress));
                return;
            }
            default: {
                // Every value and label in this branch is offset by mMin, because the SeekBar
                // itself counts from zero.
                final SeekBarPreference preference = (SeekBarPreference) target;
                // mTrackingTouch is true between the start and stop of a touch. User moves write
                // progress plus mMin when mUpdatesContinuously is set or no touch is being tracked.
                // Otherwise only the label changes. For example, with mMin 5 and progress 3 the
                // value is 8, and setValueInternal runs only if 8 differs from mSeekBarValue.
                if (fromUser && (preference.mUpdatesContinuously || !preference.mTrackingTouch)) {
                    final int value = seekBar.getProgress() + preference.mMin;
                    if (value != preference.mSeekBarValue) {
                        preference.setValueInternal(value, false);
                    }
                } else {
                    // Display only: the label shows the offset value, while mSeekBarValue stays
                    // unchanged until release.
                    final int value = progress + preference.mMin;
                    final TextView textView = preference.mSeekBarValueTextView;
                    if (textView != null) {
                        textView.setText(String.valueOf(value));
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
        switch (this.kind) {
            case 0: {
                seekBar.getClass();
                return;
            }
            case 1: {
                seekBar.getClass();
                return;
            }
            // Marks a drag in progress; from then on, onProgressChanged updates only the label
            // unless mUpdatesContinuously is set.
            default:
                ((SeekBarPreference) this.target).mTrackingTouch = true;
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
        switch (this.kind) {
            case 0: {
                seekBar.getClass();
                return;
            }
            case 1: {
                seekBar.getClass();
                return;
            }
            default: {
                final SeekBarPreference seekBarPreference = (SeekBarPreference) this.target;
                // Cleared first, so that later user changes outside a touch write through
                // immediately.
                seekBarPreference.mTrackingTouch = false;
                final int progress = seekBar.getProgress();
                final int min = seekBarPreference.mMin;
                // On release, the final progress plus mMin is written unless it already equals mSeekBarValue.
                if (progress + min != seekBarPreference.mSeekBarValue) {
                    // For example, with mMin 2, a final progress of 10 and mSeekBarValue 7, the
                    // value 12 differs, so setValueInternal(12, false) runs.
                    final int value = seekBar.getProgress() + min;
                    if (value != seekBarPreference.mSeekBarValue) {
                        seekBarPreference.setValueInternal(value, false);
                    }
                }
                return;
            }
        }
    }
}
