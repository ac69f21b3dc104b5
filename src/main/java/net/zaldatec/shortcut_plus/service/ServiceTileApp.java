/*
 * Quick Settings tile that opens an app or activity chosen in settings held by a WidgetPrefsStore
 * created lazily on first use. onClick reads tile_app_type to decide how to build the launch
 * intent. onStartListening marks the tile active and, on API 29 and above, shows the saved
 * tile_app_name as its subtitle. Any exception in either callback is swallowed, so the tap or
 * update simply does nothing.
 */
package net.zaldatec.shortcut_plus.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import kotlin.Lazy;
import kotlin.LazyKt;

import net.zaldatec.shortcut_plus.ui.ActivityCommand;

import unnamed.SettingsInitializer;
import unnamed.TileCompat;
import unnamed.TileLabelCompat;
import unnamed.UiUtils;
import unnamed.WidgetPrefsStore;

public final class ServiceTileApp extends TileService {
	public static final int defaultTileFlags = 0;
	public final Lazy settingsLazy;

	public ServiceTileApp() {
		SettingsInitializer initializer = new SettingsInitializer(this);
		// The initializer builds the store at most once, on the first getSettings call rather than
		// in the constructor.
		this.settingsLazy = LazyKt.lazy(initializer);
	}

	public final WidgetPrefsStore getSettings() {
		return (WidgetPrefsStore)this.settingsLazy.getValue();
	}

	public final void onClick() {
		try {
			Intent intent = new Intent();
			// Type 1 launches an app, type 2 an activity with a stored action, and types 3 and 4
			// parse a stored intent URI. Any other value, including the default 0, leaves an empty
			// Intent.
			int type = (getSettings()).prefs.getInt("tile_app_type", 0);
			if (type != 1) {
				if (type != 2) {
					if (type == 3 || type == 4) {
						// For types 3 and 4 the stored activity string is parsed as an intent URI.
						// A malformed URI throws, and the tap then does nothing.
						intent = Intent.parseUri(getSettings().getTileAppActivity(), 0);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					}
				} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
					// On API 28 and above the launch goes through ActivityCommand, which gets the
					// package, activity and action as extras, instead of the tile starting the
					// target itself.
					intent = new Intent(this, ActivityCommand.class);
					intent.putExtra("packageName", getSettings().getTileAppPackage());
					intent.putExtra("activityName", getSettings().getTileAppActivity());
					SharedPreferences prefs = getSettings().prefs;
					final String action = prefs.getString("tile_app_action", "");
					intent.putExtra("appAction", action != null ? action : "");
					intent.setAction("net.zaldatec.shortcut_plus.ACTION_APP_ACTIVITY");
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				} else {
					SharedPreferences prefs = getSettings().prefs;
					final String action = prefs.getString("tile_app_action", "");
					intent = new Intent(action != null ? action : "");
					intent.setClassName(getSettings().getTileAppPackage(), getSettings().getTileAppActivity());
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				}
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				intent = new Intent(this, ActivityCommand.class);
				intent.putExtra("packageName", getSettings().getTileAppPackage());
				intent.putExtra("activityName", getSettings().getTileAppActivity());
				intent.setAction("net.zaldatec.shortcut_plus.ACTION_APP");
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			} else {
				// Before API 28, type 1 starts the target the way a launcher would: with MAIN and
				// LAUNCHER, resetting its task if needed.
				intent = new Intent("android.intent.action.MAIN");
				intent.setClassName(getSettings().getTileAppPackage(), getSettings().getTileAppActivity());
				intent.addCategory("android.intent.category.LAUNCHER");
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			}
			// From API 34 the tile starts the activity through a PendingIntent from UiUtils. Older
			// releases pass the Intent straight to startActivityAndCollapse.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
				PendingIntent pendingIntent = UiUtils.getActivityPendingIntent(this, 0, intent);
				TileCompat.startAppActivity(this, pendingIntent);
			} else startActivityAndCollapse(intent);
		} catch (Exception ignored) {}
	}

	public final void onStartListening() {
		try {
			Tile tile = getQsTile();
			if (tile != null) {
				tile.setState(Tile.STATE_ACTIVE);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					SharedPreferences prefs = getSettings().prefs;
					final String label = prefs.getString("tile_app_name", "");
					TileLabelCompat.setSubtitle(tile, label != null ? label : "");
				}
				tile.updateTile();
			}
		} catch (Exception ignored) {}
	}
}
