/*
 * Opens an activity from a quick-settings tile through its PendingIntent and closes the panel in
 * the same platform call. Every public launcher forwards to startAndCollapse unchanged, so all
 * tiles share one code path and differ only in the PendingIntent each one passes in.
 */
package unnamed;

import android.app.PendingIntent;
import android.service.quicksettings.TileService;

/**
 * API 34 launches of the tiles: each starts its PendingIntent's activity and collapses the
 * quick-settings panel (TileService.startActivityAndCollapse(PendingIntent)).
 */
public final class TileCompat {
    private TileCompat() {}

    /**
     * The PendingIntent overload of startActivityAndCollapse exists only from API 34, so this must
     * be reached only on such devices.
     */
    static void startAndCollapse(TileService tile, PendingIntent pendingIntent) {
        tile.startActivityAndCollapse(pendingIntent);
    }

    /**
     * The named entry points behave identically; the pending intent alone decides which activity
     * opens.
     */
    public static void startAppActivity(TileService tile, PendingIntent pi) { startAndCollapse(tile, pi); }
    public static void startAssistActivity(TileService tile, PendingIntent pi) { startAndCollapse(tile, pi); }
    public static void startBrightnessFixActivity(TileService tile, PendingIntent pi) { startAndCollapse(tile, pi); }
    public static void startBrightnessMaxActivity(TileService tile, PendingIntent pi) { startAndCollapse(tile, pi); }
    public static void startBrightnessMinActivity(TileService tile, PendingIntent pi) { startAndCollapse(tile, pi); }
    public static void startCleanMemoryActivity(TileService tile, PendingIntent pi) { startAndCollapse(tile, pi); }
    public static void launchManner(TileService tile, PendingIntent pi) { startAndCollapse(tile, pi); }
    public static void launchSilent(TileService tile, PendingIntent pi) { startAndCollapse(tile, pi); }
    public static void launchVolume(TileService tile, PendingIntent pi) { startAndCollapse(tile, pi); }
    public static void launchRecents(TileService tile, PendingIntent pi) { startAndCollapse(tile, pi); }
}
