/*
 * Foreground service that runs with a notification from ServiceNotifications while it watches the
 * torch state. onCreate first enters the foreground under notification id 99, then fetches
 * CameraManager and registers a TorchCallbackListener on the main looper, handing it this service.
 * onDestroy removes the callback through releaseTorchCallback. Binding is refused, because onBind
 * returns null.
 */
package net.zaldatec.shortcut_plus.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.ServiceCompat;

import unnamed.ServiceNotifications;
import unnamed.TorchCallbackListener;

public final class ServiceTorch extends Service {

    public CameraManager cameraManager;
    public TorchCallbackListener torchCallback;
    /**
     * Set to zero in the static block and used as the foreground type below API 34.
     */
    public static final int defaultFlags;

    @Override
    public final IBinder onBind(final Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // The notification field of the returned holder is the foreground notification.
        final Notification notification = ServiceNotifications.create(this).notification;

        try {
            final int foregroundType;
            // From API 34 a foreground type must be given; the short-service type marks the work
            // as brief, and the system limits how long it may run.
            foregroundType = ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                    ? ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE
                    : defaultFlags);
            ServiceCompat.startForeground(this, 99,
                    notification, foregroundType);
        } catch (Exception e) {
            // Only a stop is requested here, so the torch callback below is still registered;
            // onDestroy removes it later.
            stopSelf();
        }

        try {
            cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);

            torchCallback = new TorchCallbackListener(this, (byte) 1);
            // If the camera service is missing or registration throws, the service keeps running
            // without a callback.
            cameraManager.registerTorchCallback(torchCallback, new Handler(Looper.getMainLooper()));
        } catch (Exception ignored) {}
    }

    @Override
    public final void onDestroy() {
        // The callback is released before super.onDestroy, so no torch events reach a destroyed
        // service.
        releaseTorchCallback();
        super.onDestroy();
    }

    public final void releaseTorchCallback() {
        try {
            // The null check and reset make repeated calls harmless: only the first one
            // unregisters, and the next sees null.
            if (torchCallback != null) {
                cameraManager.unregisterTorchCallback(torchCallback);
                torchCallback = null;
            }
        } catch (Exception ignored) {}
    }

    static {
        defaultFlags = 0;
    }
}
