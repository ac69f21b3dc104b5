// Stands in for a GMA SDK internal (obfuscated, unreached): an activity tracker.
package dramerex;

import android.app.Activity;

public class ActivityTracker {
    public void a$1(Activity activity, int event) {
    }
}
