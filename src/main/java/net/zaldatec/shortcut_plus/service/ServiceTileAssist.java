/*
 * Quick Settings tile that, when tapped, starts the voice command activity in a new cleared task.
 * It uses a PendingIntent on API 34 and above and startActivityAndCollapse below that. While
 * listening, the tile is marked active whenever it is available, and failures in either callback
 * are ignored.
 */
package net.zaldatec.shortcut_plus.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import unnamed.TileCompat;
import unnamed.UiUtils;

public final class ServiceTileAssist extends TileService {
	public final void onClick() {
		try {
			Intent intent = new Intent("android.intent.action.VOICE_COMMAND");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
				PendingIntent pendingIntent = UiUtils.getActivityPendingIntent(this, 0, intent);
				TileCompat.startAssistActivity(this, pendingIntent);
			} else this.startActivityAndCollapse(intent);
		} catch (Exception ignored) {}
	}

	public final void onStartListening() {
		try {
			Tile tile = getQsTile();
			if (tile != null) {
				tile.setState(Tile.STATE_ACTIVE);
				tile.updateTile();
			}
		} catch (Exception ignored) {}
	}
}
