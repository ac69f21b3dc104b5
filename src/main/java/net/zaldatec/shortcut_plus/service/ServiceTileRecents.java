/*
 * Quick Settings tile that opens ActivityRecents and keeps no state of its own. onClick builds the
 * launch intent and chooses the launch route by API level. onStartListening only redraws the tile
 * as active. Any exception in either method is swallowed.
 */
package net.zaldatec.shortcut_plus.service;

import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import net.zaldatec.shortcut_plus.ui.ActivityRecents;

import unnamed.TileCompat;
import unnamed.UiUtils;

public final class ServiceTileRecents extends TileService {

    @Override
    public final void onClick() {
        try {
            final Intent intent = new Intent(this, ActivityRecents.class);
            // NEW_TASK is required when a service starts an activity, and CLEAR_TASK clears the
            // existing task first.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // API 34 and later go through TileCompat with a wrapped intent. Earlier releases use
            // the deprecated startActivityAndCollapse.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                TileCompat.launchRecents(this, UiUtils.getActivityPendingIntent(this, 0, intent));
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
                // The tile has no off state, so the state is set back to active each time the
                // panel shows it.
                tile.setState(Tile.STATE_ACTIVE);
                tile.updateTile();
            }
        } catch (Exception ignored) {}
    }
}
