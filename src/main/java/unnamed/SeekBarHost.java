/*
 * Implementers receive the seek bar's progress value on every change.
 */
package unnamed;

/** A screen told of each move of its seek bar (SeekBarChangeListener kind 0). */
public interface SeekBarHost {
    void onProgress(int progress);
}
