/*
 * Reacts to the camera service's torch callbacks in one of two ways, chosen by variant. Variant 0
 * mirrors one camera's torch onto the quick-settings tile and ignores reports from other cameras.
 * Any other variant answers the first report by toggling the torch and then stops the service. The
 * owner is cast to the service class that matches its variant, so a mismatched pair throws
 * ClassCastException.
 */
package unnamed;

import android.hardware.camera2.CameraManager;
import android.service.quicksettings.Tile;

import net.zaldatec.shortcut_plus.service.ServiceTileTorch;
import net.zaldatec.shortcut_plus.service.ServiceTorch;

/**
 * Learns the torch state from CameraManager. Variant 0 keeps ServiceTileTorch's camera id, state
 * and tile up to date; variant 1 makes ServiceTorch switch the torch once, the other way, and stop.
 */
public final class TorchCallbackListener extends CameraManager.TorchCallback {
    public final Object owner;
    public final byte variant;

    public TorchCallbackListener(Object owner, byte variant) {
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public void onTorchModeChanged(String cameraId, boolean enabled) {
        if (variant == 0) {
            ServiceTileTorch tileService = (ServiceTileTorch) owner;
            // The first camera with a flash unit that reports is the one the tile switches.
            if (!tileService.cameraId.isEmpty() && !tileService.cameraId.equals(cameraId)) return;
            // An empty id counts as unbound; the first report accepted fixes the id, so later
            // reports from other cameras return above.
            tileService.cameraId = cameraId;
            tileService.torchOn = enabled;
            showState(tileService, enabled ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        } else {
            // Registering reports the current state at once; that first report is answered by
            // switching the torch the other way, and the service is done.
            ServiceTorch service = (ServiceTorch) owner;
            service.releaseTorchCallback();
            try {
                // The release comes first, so the report caused by this switch is not answered
                // with a switch back.
                service.cameraManager.setTorchMode(cameraId, !enabled);
            } catch (Exception ignored) {
            } finally {
                // finally stops the service even when setTorchMode throws, for example when the
                // camera is in use.
                service.stopSelf();
            }
        }
    }

    @Override
    public void onTorchModeUnavailable(String cameraId) {
        if (variant == 0) {
            ServiceTileTorch tileService = (ServiceTileTorch) owner;
            if (tileService.cameraId.isEmpty() || tileService.cameraId.equals(cameraId)) {
                showState(tileService, Tile.STATE_UNAVAILABLE);
            }
        } else {
            ServiceTorch service = (ServiceTorch) owner;
            // A camera that cannot give torch mode ends the service without any switch.
            service.releaseTorchCallback();
            service.stopSelf();
        }
    }

    /**
     * getQsTile is null while the tile is not bound; the state is then not shown.
     */
    private static void showState(ServiceTileTorch tileService, int state) {
        Tile tile = tileService.getQsTile();
        if (tile != null) {
            tile.setState(state);
            tile.updateTile();
        }
    }
}
