/*
 * Quick Settings tile whose tap opens ActivityCommand with the ACTION_BRIGHTNESS_MIN action in a
 * new cleared task. The intent is wrapped in a PendingIntent on API 34 and above and passed to
 * startActivityAndCollapse on older releases. While listening, the tile is marked active whenever
 * it is available, and exceptions in either callback are ignored.
 */
package net.zaldatec.shortcut_plus.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import net.zaldatec.shortcut_plus.ui.ActivityCommand;

import unnamed.TileCompat;
import unnamed.UiUtils;

public final class ServiceTileBrightnessMin extends TileService {
	public final void onClick() {
		try {
			Intent intent = new Intent(this, ActivityCommand.class);
			intent.setAction("net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS_MIN");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
				PendingIntent pendingIntent = UiUtils.getActivityPendingIntent(this, 0, intent);
				TileCompat.startBrightnessMinActivity(this, pendingIntent);
			} else startActivityAndCollapse(intent);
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
