/*
 * Quick Settings tile that shows whether the ringer is silent and, when tapped, asks
 * ActivityCommand either to enter silent mode or to return to normal. onStartListening turns the
 * ringer mode into the tile state. onClick uses that state to choose between ACTION_SILENT and
 * ACTION_NORMAL. Failures in either method are caught and ignored.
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

public final class ServiceTileSilent extends TileService {

    @Override
    public final void onClick() {
        try {
            final Tile tile = getQsTile();
            // The tile state stands in for the ringer mode here. An active tile sends
            // ACTION_NORMAL, and an inactive or null tile sends ACTION_SILENT.
            final boolean isOn = (tile != null && tile.getState() == Tile.STATE_ACTIVE);

            final Intent intent = new Intent(this, ActivityCommand.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setAction(isOn ? "net.zaldatec.shortcut_plus.ACTION_NORMAL"
                    : "net.zaldatec.shortcut_plus.ACTION_SILENT");

            // Same launch split as the other tiles: a wrapped intent via TileCompat on API 34
            // and later, startActivityAndCollapse before that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                TileCompat.launchSilent(this, UiUtils.getActivityPendingIntent(this, 0, intent));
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
            // Only RINGER_MODE_SILENT counts as on. For example, vibrate mode leaves this tile
            // inactive with the subtitle OFF, so the next tap sends ACTION_SILENT.
            final boolean isActive = (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT);

            final Tile tile = getQsTile();
            if (tile != null) {
                tile.setState(isActive ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Subtitles need API 29 (Q), hence the guard.
                    TileLabelCompat.setSubtitle(tile, isActive ? "ON" : "OFF");
                }
                // Nothing changes on screen until updateTile is called.
                tile.updateTile();
            }
        } catch (Exception ignored) {}
    }
}
