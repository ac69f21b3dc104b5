/*
 * Short-lived service that applies the screen brightness change named by the start intent's
 * action, then stops itself. It first goes foreground with notification ID 99 built by
 * ServiceNotifications, then reads and writes the system brightness settings and ignores any
 * failure. It returns START_NOT_STICKY, so a killed instance is not restarted without a new start
 * request.
 */
package net.zaldatec.shortcut_plus.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;

import androidx.core.app.ServiceCompat;

import unnamed.ServiceNotifications;

public final class ServiceCommand extends Service {
	public static final int defaultFlags = 0;

	public final IBinder onBind(Intent intent) {
		return null;
	}

	public final int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent does nothing and returns at once.
		if (null != intent) {
			Notification notification = ServiceNotifications.create(this).notification;
			try {
				// On API 34 and above the short-service foreground type is passed; on older
				// releases 0 means no type. If going foreground fails, the service stops itself,
				// but the brightness step below still runs.
				ServiceCompat.startForeground(this, 99, notification, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE : 0));
			} catch (Exception ignored) {
				stopSelf();
			}
			try {
				int brightness;
				if ("net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS_UP".equals(intent.getAction())) {
					brightness = Settings.System.getInt(this.getContentResolver(), "screen_brightness");
					// Steps up to the next level of 64, 128, 192 or 255. For example, 100 becomes
					// 128, 192 becomes 255, and 255 stays 255.
					brightness = brightness < 64 ? 64 : (brightness < 128 ? 128 : (brightness < 192 ? 192 : 255));
					Settings.System.putInt(this.getContentResolver(), "screen_brightness", brightness);
				} else if ("net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS_DOWN".equals(intent.getAction())) {
					brightness = Settings.System.getInt(this.getContentResolver(), "screen_brightness");
					// Steps down to the next level of 192, 128, 64 or 1. For example, 200 becomes
					// 192, 128 becomes 64, and any value of 64 or less becomes 1.
					brightness = brightness <= 192 ? (brightness > 128 ? 128 : (brightness > 64 ? 64 : 1)) : 192;
					Settings.System.putInt(this.getContentResolver(), "screen_brightness", brightness);
				} else if ("net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS_MAX".equals(intent.getAction()))
					Settings.System.putInt(this.getContentResolver(), "screen_brightness", 255);
				else if ("net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS_MEDIUM".equals(intent.getAction()))
					Settings.System.putInt(this.getContentResolver(), "screen_brightness", 128);
				else if ("net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS_MIN".equals(intent.getAction()))
					Settings.System.putInt(this.getContentResolver(), "screen_brightness", 1);
				else if ("net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS_FIX".equals(intent.getAction()))
					Settings.System.putInt(this.getContentResolver(), "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
			} catch (Exception ignored) {}
			stopSelf();
		}
		return Service.START_NOT_STICKY;
	}
}
