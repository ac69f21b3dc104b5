/*
 * Holds the activity last marked active in one static weak reference, so a finished activity can
 * still be collected; updates are synchronized on the class.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Remembers which of the dialog activities (ActivityChoice, ActivityRecents) is in the foreground. */
public final class ActivityTracker {
    private static WeakReference<Activity> active = new WeakReference<>(null);

    private ActivityTracker() {
    }

    /** Marks the activity as the foreground one, or clears the mark if it holds it. */
    public static synchronized void setActive(Activity activity, boolean isActive) {
        if (isActive) {
            active = new WeakReference<>(activity);
        } else if (active.get() == activity) {
            active = new WeakReference<>(null);
        }
    }
}
