/*
 * Static helpers that show feedback, report whether the app holds a permission or a special
 * access, or open the system screen that grants it. Error paths converge on handleException, which
 * logs and shows a toast; showException, openLink and UiUtils all go through it. The check methods
 * only read state, and the request methods only start a settings activity.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import java.util.concurrent.CancellationException;

import net.zaldatec.shortcut_plus.service.ServiceCommand;

/** Toasts, permission checks and settings screens shared by the activities and services. */
public final class UiHelper {
    /** One-time setup flag of the ads SDK's measurement code (SuspendTask variant 15). */
    public static final InitFlag initState = new InitFlag();

    private UiHelper() {}

    public static void showToast(Context context, int resId) {
        // Short duration is the default; the int is a string resource id.
        showToast(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    /**
     * Hands a brightness action to ServiceCommand, which writes the setting in the foreground. The
     * service swallows a refused write, so without the write-settings grant this throws the
     * SecurityException here, where ActivityCommand's catch asks for the grant.
     */
    public static void startCommandService(Context context, String action) {
        if (!canWriteSettings(context)) throw new SecurityException("WRITE_SETTINGS not granted");
        Intent intent = new Intent(context, ServiceCommand.class).setAction(action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(intent);
        else context.startService(intent);
    }

    public static boolean canWriteSettings(Context context) {
        return Settings.System.canWrite(context);
    }

    public static void requestWriteSettings(Context context) {
        // The package: URI opens the grant screen for this app alone. NEW_TASK is required because
        // the context may be a service or the application rather than an activity.
        context.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static boolean hasNotificationPolicyAccess(Context context) {
        // Asks NotificationManager whether the user has granted this app Do Not Disturb access.
        return context.getSystemService(NotificationManager.class).isNotificationPolicyAccessGranted();
    }

    public static void requestNotificationPolicyAccess(Context context) {
        context.startActivity(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Returns false at the first permission that is not granted; an empty array returns true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /**
     * Shows an error to the user as a long toast. A cancellation is not an error and shows
     * nothing. Returns whether a message was shown.
     */
    public static boolean handleException(Context context, Throwable e) {
        if (e instanceof CancellationException) return false;
        Log.e("shortcut_plus", "error", e);
        // The toast shows Throwable.toString(), the class name followed by the message: new
        // IOException("closed") shows "java.io.IOException: closed".
        showToast(context, String.valueOf(e), Toast.LENGTH_LONG);
        return true;
    }

    public static void showException(Context context, Throwable e) {
        // Same as handleException, with the result dropped.
        handleException(context, e);
    }

    public static void openLink(Context context, String url) {
        try {
            // Uri.parse does not validate the URL; a link that no app can open raises
            // ActivityNotFoundException, which becomes a toast instead of reaching the caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            handleException(context, e);
        }
    }

    public static String toStackString(Throwable e) {
        // The full stack trace, including causes, as one string.
        return Log.getStackTraceString(e);
    }

    /** A picked document's display name (OpenableColumns.DISPLAY_NAME), else its last path segment. */
    public static String getDisplayName(Context context, Uri uri) {
        // try-with-resources closes the cursor, and skips closing when query returns null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            // Only the first column of the first row is read; a null name there falls through to
            // the path segment.
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getString(0);
        }
        String segment = uri.getLastPathSegment();
        // Never returns null: a URI with no path gives an empty string.
        return segment != null ? segment : "";
    }
}
