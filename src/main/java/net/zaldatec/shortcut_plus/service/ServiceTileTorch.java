/*
 * Quick Settings tile that switches the camera flashlight directly through CameraManager.
 * onStartListening fetches the camera service and registers a TorchCallbackListener on the main
 * thread, and onStopListening removes it. onClick requests the opposite of torchOn for cameraId.
 * The listener is handed this service, so it can reach the public fields.
 */
package net.zaldatec.shortcut_plus.service;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.service.quicksettings.TileService;

import unnamed.TorchCallbackListener;

public final class ServiceTileTorch extends TileService {

    public String cameraId = "";
    public CameraManager cameraManager;
    public TorchCallbackListener torchCallback;
    public boolean torchOn;

    @Override
    public final void onClick() {
        try {
            // A click that comes before onStartListening finds cameraManager null, and the
            // exception is swallowed.
            cameraManager.setTorchMode(cameraId, !torchOn);
        } catch (Exception ignored) {}
    }

    @Override
    public final void onStartListening() {
        try {
            cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);

            torchCallback = new TorchCallbackListener(this, (byte) 0);
            // Callbacks are delivered on the main looper through this Handler.
            cameraManager.registerTorchCallback(torchCallback, new Handler(Looper.getMainLooper()));
        } catch (Exception ignored) {}
    }

    @Override
    public final void onStopListening() {
        try {
            // Called each time the panel hides, so a later onStartListening registers a fresh
            // callback.
            cameraManager.unregisterTorchCallback(torchCallback);
        } catch (Exception ignored) {}
    }
}
