/*
 * Tests each quick-settings tile service by creating it, starting its listening state and clicking
 * it. On this platform level a tile's click reaches the system through the hidden IQSService
 * binder. click() puts a proxy in its place, captures the PendingIntent the tile hands over, sends
 * it, and reads the activity Robolectric recorded as started. Tile state and subtitle are read
 * from getQsTile() after onStartListening, which tests call again whenever the underlying state
 * has changed.
 */
package net.zaldatec.shortcut_plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import java.lang.reflect.Proxy;
import net.zaldatec.shortcut_plus.service.*;
import net.zaldatec.shortcut_plus.ui.ActivityCommand;
import net.zaldatec.shortcut_plus.ui.ActivityRecents;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;

/** The quick-settings tiles, bound and clicked as the system does it (API 35: through IQSService). */
@RunWith(RobolectricTestRunner.class)
public class TilesTest {
    private static final String P = "net.zaldatec.shortcut_plus.";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * onStartListening is what fills in the tile's state and subtitle, so tests read the tile only
     * after it.
     */
    private <T extends TileService> T listening(Class<T> type) {
        T tile = Robolectric.buildService(type).create().get();
        tile.onStartListening();
        return tile;
    }

    /** Clicks the tile; the system's IQSService.startActivity sends the PendingIntent, whose started intent is returned. */
    private Intent click(TileService tile) throws Exception {
        // One-element array so the proxy's lambda can hand the PendingIntent back to this method.
        PendingIntent[] sent = new PendingIntent[1];
        Class<?> iqs = Class.forName("android.service.quicksettings.IQSService");
        // The proxy sits in the tile's private mService field. Only startActivity is recorded,
        // where args[1] is the PendingIntent; every other call returns null.
        ReflectionHelpers.setField(tile, "mService", Proxy.newProxyInstance(iqs.getClassLoader(), new Class<?>[]{iqs},
                (proxy, method, args) -> {
                    if (method.getName().equals("startActivity")) sent[0] = (PendingIntent) args[1];
                    return null;
                }));
        tile.onClick();
        // Sending the PendingIntent starts its activity from the application, so the start appears
        // in the application's shadow.
        sent[0].send();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void eachTileStartsWhatItNames() throws Exception {
        // Tile class paired with the suffix of the action its click sends to ActivityCommand.
        Object[][] tiles = {
                {ServiceTileBrightnessFix.class, "ACTION_BRIGHTNESS_FIX"}, {ServiceTileBrightnessMax.class, "ACTION_BRIGHTNESS_MAX"},
                {ServiceTileBrightnessMin.class, "ACTION_BRIGHTNESS_MIN"}, {ServiceTileCleanMemory.class, "ACTION_CLEAN"},
                {ServiceTileManner.class, "ACTION_MANNER"}, {ServiceTileSilent.class, "ACTION_SILENT"},
                {ServiceTileVolume.class, "ACTION_VOLUME"}};
        for (Object[] t : tiles) {
            Intent started = click(listening((Class<? extends TileService>) t[0]));
            assertEquals(ActivityCommand.class.getName(), started.getComponent().getClassName());
            assertEquals(P + t[1], started.getAction());
        }
        assertEquals(ActivityRecents.class.getName(), click(listening(ServiceTileRecents.class)).getComponent().getClassName());
        assertEquals("android.intent.action.VOICE_COMMAND", click(listening(ServiceTileAssist.class)).getAction());

        // Written straight to the default preferences file, whose name is the package name plus
        // _preferences, before the tile starts listening and reads them.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putInt("tile_app_type", 1)
                .putString("tile_package_name", "com.example.app").putString("tile_activity_name", "com.example.app.Main")
                .putString("tile_app_name", "Example").commit();
        ServiceTileApp appTile = listening(ServiceTileApp.class);
        // The subtitle comes from tile_app_name.
        assertEquals("Example", appTile.getQsTile().getSubtitle());
        Intent started = click(appTile);
        assertEquals(P + "ACTION_APP", started.getAction());
        assertEquals("com.example.app.Main", started.getStringExtra("activityName"));
    }

    /** The Manner tile shows the ringer mode and its click reaches ActivityCommand, which switches it. */
    @Test
    public void mannerTileSwitchesRinger() throws Exception {
        AudioManager am = app.getSystemService(AudioManager.class);
        ServiceTileManner tile = listening(ServiceTileManner.class);
        // The ringer starts in normal mode, so the Manner tile shows inactive with OFF.
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        assertEquals("OFF", tile.getQsTile().getSubtitle());
        // The tile only starts ActivityCommand, and the ringer changes in that activity's
        // onCreate.
        Robolectric.buildActivity(ActivityCommand.class, click(tile)).create();
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, am.getRingerMode());

        // The tile does not track the ringer on its own, so listening again refreshes its state.
        tile.onStartListening();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        assertEquals("ON", tile.getQsTile().getSubtitle());
        Robolectric.buildActivity(ActivityCommand.class, click(tile)).create();
        assertEquals(AudioManager.RINGER_MODE_NORMAL, am.getRingerMode());

        ServiceTileSilent silent = listening(ServiceTileSilent.class);
        assertEquals(Tile.STATE_INACTIVE, silent.getQsTile().getState());
        // The Silent tile reads the ringer mode only when it starts listening, hence the call that
        // follows.
        am.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        silent.onStartListening();
        assertEquals("ON", silent.getQsTile().getSubtitle());
    }

    /** The Torch tile learns the camera and state from the torch callback and switches it on click. */
    @Test
    public void torchTileSwitchesTorch() throws Exception {
        CameraManager cm = app.getSystemService(CameraManager.class);
        // Registers a camera with id "0" so the tile has a camera to find.
        shadowOf(cm).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        ServiceTileTorch tile = listening(ServiceTileTorch.class);
        cm.setTorchMode("0", false); // Robolectric reports the torch state only on a change
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        // The torch tile switches through CameraManager directly, with no PendingIntent involved.
        tile.onClick();
        assertTrue(shadowOf(cm).getTorchMode("0"));
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        tile.onClick();
        assertFalse(shadowOf(cm).getTorchMode("0"));
        // Once listening stops, the tile no longer follows torch changes, so the change below
        // leaves it inactive.
        tile.onStopListening();
        cm.setTorchMode("0", true);
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
    }
}
