/*
 * Keeps a view's bottom padding in line with the navigation bar by listening for window insets and
 * recomputing the padding on each dispatch.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/** Insets for ActivityApps' edge-to-edge layout. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Pads the bottom of the view with the system bars' bottom inset. Under gesture navigation (no
     * tappable bar) the padding is at most maxDp dp, so the view does not float far above the edge.
     */
    public static void applyBottomInset(View view, int maxDp) {
        // The starting padding is captured once, so each inset pass replaces the inset part
        // instead of adding to it: a base of 16 px plus an inset of 48 px stays 64 px.
        int base = view.getPaddingBottom();
        // The cap in pixels: maxDp 24 at density 2.75 rounds to 66 px. A 100 px gesture inset then
        // pads 66 px, and a 40 px inset pads 40 px.
        int max = Math.round(maxDp * view.getResources().getDisplayMetrics().density);
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            int bottom;
            boolean tappable;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                bottom = insets.getInsets(WindowInsets.Type.systemBars()).bottom;
                tappable = insets.getInsets(WindowInsets.Type.tappableElement()).bottom > 0;
            } else {
                bottom = insets.getSystemWindowInsetBottom();
                // Before API 29 the bar is always a tappable one.
                tappable = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || insets.getTappableElementInsets().bottom > 0;
            }
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), base + (tappable ? bottom : Math.min(bottom, max)));
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });
        view.requestApplyInsets();
    }
}
