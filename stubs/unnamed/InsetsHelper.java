// Stands in for the edge-to-edge insets helper (androidx.core ViewCompat.setOnApplyWindowInsetsListener with WindowInsetsCompat system bars + cutout, applied as padding) under an obfuscated name.
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsHelper {
    public static final int LEFT = 1;
    public static final int TOP = 2;
    public static final int RIGHT = 4;
    public static final int BOTTOM = 8;
    /** As padding on top of the view's own padding (the only mode; always set by the callers). */
    public static final int PADDING = 16;

    private InsetsHelper() {
    }

    /**
     * Pads view by the system bar and display cutout insets on the sides named in sides
     * (LEFT | TOP | RIGHT | BOTTOM, plus PADDING): 26 = top and bottom, 23 = left, top and right.
     * The insets are passed on unconsumed.
     */
    public static void applyInsets(View view, int sides) {
        final int left = view.getPaddingLeft();
        final int top = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int bottom = view.getPaddingBottom();
        view.setOnApplyWindowInsetsListener((v, windowInsets) -> {
            // WindowInsets.Type needs API 30, while WindowInsetsCompat reads these insets on older
            // releases too.
            Insets insets = windowInsets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
            v.setPadding(
                    left + ((sides & LEFT) != 0 ? insets.left : 0),
                    top + ((sides & TOP) != 0 ? insets.top : 0),
                    right + ((sides & RIGHT) != 0 ? insets.right : 0),
                    bottom + ((sides & BOTTOM) != 0 ? insets.bottom : 0));
            return windowInsets;
        });
        view.requestApplyInsets();
    }
}
