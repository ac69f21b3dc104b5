/*
 * Quick Settings tile that always shows as active and, when tapped, sends ACTION_VOLUME to
 * ActivityCommand. From API 34 the launch goes through TileCompat with an intent wrapped by
 * UiUtils.getActivityPendingIntent; earlier releases call startActivityAndCollapse. Exceptions
 * from either callback are ignored.
 */
package net.zaldatec.shortcut_plus.service;

import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import net.zaldatec.shortcut_plus.ui.ActivityCommand;

import unnamed.TileCompat;
import unnamed.UiUtils;

public final class ServiceTileVolume extends TileService {

    @Override
    public final void onClick() {
        try {
            final Intent intent = new Intent(this, ActivityCommand.class);
            intent.setAction("net.zaldatec.shortcut_plus.ACTION_VOLUME");
            // NEW_TASK is needed to start an activity from a service, and CLEAR_TASK clears its
            // existing task first.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                TileCompat.launchVolume(this, UiUtils.getActivityPendingIntent(this, 0, intent));
            } else {
                //noinspection deprecation, StartActivityAndCollapseDeprecated
                startActivityAndCollapse(intent);
            }
        } catch (Exception ignored) {}
    }

    @Override
    public final void onStartListening() {
        try {
            final Tile tile = getQsTile();
            if (tile != null) {
                // No volume state is read, so the tile is forced to active whenever it becomes
                // visible.
                tile.setState(Tile.STATE_ACTIVE);
                tile.updateTile();
            }
        } catch (Exception ignored) {}
    }
}
