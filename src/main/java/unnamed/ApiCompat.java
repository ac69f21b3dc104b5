/*
 * Static pass-throughs that forward each call unchanged to one Android framework method: the
 * sandbox controller's client package name, window inset bounding rectangles (with or without
 * visibility), and a job builder's trace tag.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.sdksandbox.sdkprovider.SdkSandboxController;
import android.view.WindowInsets;

import java.util.List;

public abstract class ApiCompat {
    public static String getClientPackageName(SdkSandboxController controller) {
        return controller.getClientPackageName();
    }

    public static List getBoundingRects(WindowInsets insets, int type) {
        return insets.getBoundingRects(type);
    }

    public static void setTraceTag(JobInfo.Builder builder, String tag) {
        builder.setTraceTag(tag);
    }

    public static List getBoundingRectsIgnoringVisibility(WindowInsets insets, int type) {
        return insets.getBoundingRectsIgnoringVisibility(type);
    }
}
