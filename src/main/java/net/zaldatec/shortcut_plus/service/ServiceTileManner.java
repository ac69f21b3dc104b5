/*
 * Quick Settings tile that shows whether the ringer is in vibrate mode and, when tapped, asks
 * ActivityCommand to change the ringer mode. onStartListening reads the ringer mode and sets the
 * tile state. onClick reads that tile state back to pick the action it sends, so the state the
 * tile shows decides the next request. Every step sits inside a catch-all, so a failure leaves the
 * tile as it was.
 */
package net.zaldatec.shortcut_plus.service;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import net.zaldatec.shortcut_plus.ui.ActivityCommand;

import unnamed.TileCompat;
import unnamed.UiUtils;
import unnamed.TileLabelCompat;

public final class ServiceTileManner extends TileService {

    @Override
    public final void onClick() {
        try {
            final Tile tile = getQsTile();
            // A null tile counts as off, so the click then asks for ACTION_MANNER.
            final boolean isOn = (tile != null && tile.getState() == Tile.STATE_ACTIVE);

            final Intent intent = new Intent(this, ActivityCommand.class);
            // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK
            // clears that activity's existing task first.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setAction(isOn ? "net.zaldatec.shortcut_plus.ACTION_NORMAL"
                    : "net.zaldatec.shortcut_plus.ACTION_MANNER");

            // From API 34 the intent is wrapped by UiUtils.getActivityPendingIntent and handed to
            // TileCompat. Older releases start it directly and collapse the panel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                TileCompat.launchManner(this, UiUtils.getActivityPendingIntent(this, 0, intent));
            } else {
                //noinspection deprecation, StartActivityAndCollapseDeprecated
                startActivityAndCollapse(intent);
            }
        } catch (Exception ignored) {}
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        try {
            final AudioManager audioManager = getSystemService(AudioManager.class);
            // Only RINGER_MODE_VIBRATE counts as on; normal and silent ringer modes both show the
            // tile as inactive.
            final boolean isActive = (audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE);

            final Tile tile = getQsTile();
            if (tile != null) {
                tile.setState(isActive ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Tile subtitles exist only from API 29 (Q), so older releases show the state
                    // alone.
                    TileLabelCompat.setSubtitle(tile, isActive ? "ON" : "OFF");
                }
                // updateTile pushes the new state and subtitle to the panel; without it the
                // changes are not shown.
                tile.updateTile();
            }
        } catch (Exception ignored) {}
    }
}
