/*
 * True only when the current process name contains ':', so "pkg:remote" gives true and "pkg" gives
 * false; needs API 28.
 */
package unnamed;

import android.app.Application;

/** Tells a secondary process (":name") of this app from the main one (API 28). */
public final class ProcessUtils {
    private ProcessUtils() {}

    public static boolean isNonMainProcess() {
        String name = Application.getProcessName();
        return name != null && name.indexOf(':') >= 0;
    }
}
