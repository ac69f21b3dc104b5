/*
 * Stateless helper that turns a dialog flag, the display width and the orientation into a single
 * window layout call, with no state kept between calls.
 */
package unnamed;

import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Sizes the window of the app's dialog-styled activities (ActivityRecents, ActivityChoice) for
 * the current configuration.
 */
public final class SystemBarsHelper {
    /**
     * Holds only static methods, so the private constructor stops instances.
     */
    private SystemBarsHelper() {
    }

    /**
     * As a dialog the window takes 90% of the screen width in portrait and 60% in landscape, and
     * wraps its content in height; otherwise it fills the screen.
     */
    public static void apply(Window window, DisplayMetrics metrics, Configuration configuration, boolean dialog) {
        if (!dialog) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return;
        }
        // Any orientation other than landscape, including undefined, takes 0.9; a 1080-pixel
        // portrait width gives 972.
        float fraction = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ? 0.6f : 0.9f;
        // The int cast truncates, so 1081 × 0.6 = 648.6 becomes 648.
        window.setLayout((int) (metrics.widthPixels * fraction), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
