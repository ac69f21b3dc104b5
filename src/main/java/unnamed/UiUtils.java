/*
 * Thin wrappers over UiHelper plus one PendingIntent factory. The message and error methods only
 * rename UiHelper's, so their behaviour is UiHelper's.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** PendingIntents and messages for the tiles, services and the app picker. */
public final class UiUtils {
    private UiUtils() {}

    /** An immutable activity PendingIntent whose extras follow the latest intent. */
    public static PendingIntent getActivityPendingIntent(Context context, int requestCode, Intent intent) {
        // The requestCode, together with the intent's action, data and component, identifies the
        // PendingIntent, and a later call with the same identity replaces the extras it holds.
        // FLAG_IMMUTABLE also meets the rule that apps targeting API 31 or higher must state
        // mutability.
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void showMessage(Context context, int resId, int duration) {
        UiHelper.showToast(context, resId, duration);
    }

    public static void showMessage(Context context, String text, int duration) {
        UiHelper.showToast(context, text, duration);
    }

    public static boolean handleError(Context context, Throwable e) {
        return UiHelper.handleException(context, e);
    }

    public static void showError(Context context, Throwable e) {
        UiHelper.handleException(context, e);
    }

    /** The text an error is reported with. */
    public static String describe(Throwable e) {
        return String.valueOf(e);
    }
}
