/*
 * Each test fires ACTION_* intents at ActivityCommand through run, which requires the activity to
 * finish, and then reads the effects from Settings.System, AudioManager, the clipboard, the shadow
 * queues of started activities and services, and the latest toast. Commands that hand work off are
 * followed by taking the queued service intent and building ServiceCommand or ServiceTorch with
 * it. The two shadow classes make Robolectric refuse writes the way Android does without the
 * grants; they are enabled only on the last test through its Config.
 */
package net.zaldatec.shortcut_plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.XmlResourceParser;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.Process;
import android.provider.Settings;
import net.zaldatec.shortcut_plus.service.ServiceCommand;
import net.zaldatec.shortcut_plus.service.ServiceTorch;
import net.zaldatec.shortcut_plus.service.ServiceTts;
import net.zaldatec.shortcut_plus.ui.ActivityCommand;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** ActivityCommand's commands, started by their ACTION_* intents, and the services they hand work to. */
@RunWith(RobolectricTestRunner.class)
public class CommandsTest {
    /**
     * Prefix joined with an ACTION_* suffix to form the full intent action.
     */
    private static final String P = "net.zaldatec.shortcut_plus.";
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver cr = app.getContentResolver();
    /**
     * The same file as the default SharedPreferences, whose name is the package name plus
     * "_preferences".
     */
    private final SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);

    /**
     * Extras come in key, value pairs, all as strings; an odd count throws on the missing value.
     * Every command is expected to finish during create.
     */
    private void run(String action, String... extras) {
        Intent intent = new Intent(P + action).setClass(app, ActivityCommand.class);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        assertTrue(action, Robolectric.buildActivity(ActivityCommand.class, intent).create().get().isFinishing());
    }

    /**
     * Returns the latest toast from any earlier run as well, so tests that must prove no toast
     * appeared compare shownToastCount instead.
     */
    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void settingsCommandsWriteAndToastFollowsMessageSwitch() throws Exception {
        run("ACTION_ROTATE_ON");
        assertEquals(1, Settings.System.getInt(cr, "accelerometer_rotation"));
        assertEquals(app.getString(R.string.msg_rotate_on), toast());
        // ACTION_ROTATE toggles, so from the 1 just written it writes 0.
        run("ACTION_ROTATE");
        assertEquals(0, Settings.System.getInt(cr, "accelerometer_rotation"));
        assertEquals(app.getString(R.string.msg_rotate_off), toast());
        // Manual mode 0 first, so the toggle must switch to automatic 1.
        Settings.System.putInt(cr, "screen_brightness_mode", 0);
        run("ACTION_BRIGHTNESS");
        assertEquals(1, Settings.System.getInt(cr, "screen_brightness_mode"));
        assertEquals(app.getString(R.string.msg_brightness_auto), toast());

        // The switch of the options screen (its key read from R.xml.pref_options) turns the toasts off.
        String key = null;
        XmlResourceParser xml = app.getResources().getXml(R.xml.pref_options);
        while (key == null && xml.next() != XmlResourceParser.END_DOCUMENT) {
            // The first SwitchPreferenceCompat tag supplies its android:key; tags with no name are
            // skipped because the constant is compared against the name.
            if ("SwitchPreferenceCompat".equals(xml.getName())) key = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "key");
        }
        prefs.edit().putBoolean(key, false).commit();
        int shown = ShadowToast.shownToastCount();
        // The toggle takes rotation from 0 back to 1 as before, but the toast count must stay the
        // same.
        run("ACTION_ROTATE");
        assertEquals(1, Settings.System.getInt(cr, "accelerometer_rotation"));
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    @Test
    public void ringerModes() {
        AudioManager am = app.getSystemService(AudioManager.class);
        run("ACTION_MANNER");
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, am.getRingerMode());
        assertEquals(app.getString(R.string.msg_manner), toast());
        run("ACTION_NORMAL");
        assertEquals(AudioManager.RINGER_MODE_NORMAL, am.getRingerMode());
    }

    @Test
    public void volumeStepsByUnitAndClamps() {
        AudioManager am = app.getSystemService(AudioManager.class);
        // Stream 3 is STREAM_MUSIC. With a maximum of 15 and a start of 10, two steps of 3 give 13
        // and then 16, which is clamped to 15.
        shadowOf(am).setStreamMaxVolume(15);
        am.setStreamVolume(3, 10, 0);
        run("ACTION_VOLUME_UP"); // default unit 4: step 15 / 4 = 3
        assertEquals(13, am.getStreamVolume(3));
        run("ACTION_VOLUME_UP");
        assertEquals(15, am.getStreamVolume(3));
        prefs.edit().putString("volumeUnit", "2").commit(); // step 7
        am.setStreamVolume(3, 5, 0);
        // Unit 2 gives a step of 15 / 2 = 7, so 5 - 7 = -2 is clamped to 0; medium then lands on 8
        // of 15.
        run("ACTION_VOLUME_DOWN");
        assertEquals(0, am.getStreamVolume(3));
        run("ACTION_VOLUME_MEDIUM");
        assertEquals(8, am.getStreamVolume(3));
        assertEquals(app.getString(R.string.msg_volume_medium), toast());
    }

    /** Brightness actions switch to manual mode and hand the step to ServiceCommand, which writes it and stops. */
    @Test
    public void brightnessThroughServiceCommand() throws Exception {
        Settings.System.putInt(cr, "screen_brightness_mode", 1);
        // Pairs of {starting brightness, expected}: up lands on the next multiple of 64 (100→128,
        // 0→64) capped at 255 (200→255); the down table lands on the multiple below (250→192,
        // 192→128) and not below 1 (64→1).
        int[][] steps = {{100, 128}, {200, 255}, {255, 255}, {0, 64}};
        for (int[] step : steps) brightness("ACTION_BRIGHTNESS_UP", step[0], step[1]);
        // Automatic mode 1 was set before the first step, so this proves the actions switched to
        // manual.
        assertEquals(0, Settings.System.getInt(cr, "screen_brightness_mode"));
        int[][] down = {{250, 192}, {192, 128}, {100, 64}, {64, 1}};
        for (int[] step : down) brightness("ACTION_BRIGHTNESS_DOWN", step[0], step[1]);
        brightness("ACTION_BRIGHTNESS_MEDIUM", 3, 128);
        assertEquals(app.getString(R.string.msg_brightness_medium), toast());
    }

    private void brightness(String action, int from, int expected) throws Exception {
        Settings.System.putInt(cr, "screen_brightness", from);
        run(action);
        // Taking the intent removes it from the queue, so each step sees only the service its own
        // action started.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ServiceCommand.class.getName(), started.getComponent().getClassName());
        // The service is built from the exact queued intent and given one start command (flags 0,
        // start id 1), which must write the value and stop it.
        ServiceController<ServiceCommand> service = Robolectric.buildService(ServiceCommand.class, started).create().startCommand(0, 1);
        assertEquals(action + " " + from, expected, Settings.System.getInt(cr, "screen_brightness"));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    /** ACTION_LIGHT starts ServiceTorch, which answers the first torch report by switching it the other way and stops. */
    @Test
    public void lightThroughServiceTorch() throws Exception {
        CameraManager cm = app.getSystemService(CameraManager.class);
        // A camera with id "0" and default characteristics gives the torch code an id to switch.
        shadowOf(cm).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        run("ACTION_LIGHT");
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ServiceTorch.class.getName(), started.getComponent().getClassName());
        ServiceController<ServiceTorch> service = Robolectric.buildService(ServiceTorch.class, started).create();
        // The service runs in the foreground with notification id 99 while it waits for the torch
        // report.
        assertEquals(99, shadowOf(service.get()).getLastForegroundNotificationId());
        cm.setTorchMode("0", false); // Robolectric reports the torch state only on a change
        // The shadow still reports the torch on after the false write, so the service answered
        // that report by switching it back; its callback field is cleared once it stops.
        assertTrue(shadowOf(cm).getTorchMode("0"));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertNull(service.get().torchCallback);
    }

    @Test
    public void commandsThatStartActivitiesOrClear() throws Exception {
        // ACTION_APP builds a launcher-category intent from the packageName and activityName
        // extras.
        run("ACTION_APP", "packageName", "com.example.app", "activityName", "com.example.app.Main");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.example.app.Main", next.getComponent().getClassName());
        assertTrue(next.hasCategory(Intent.CATEGORY_LAUNCHER));
        // An empty appAction leaves the intent with ACTION_MAIN.
        run("ACTION_APP_ACTIVITY", "packageName", "com.example.app", "activityName", "com.example.app.Edit", "appAction", "");
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, next.getAction());
        assertEquals("com.example.app.Edit", next.getComponent().getClassName());
        run("ACTION_WIFI");
        assertEquals("android.settings.panel.action.WIFI", shadowOf(app).getNextStartedActivity().getAction());
        int toasts = ShadowToast.shownToastCount();
        run("ACTION_WIFI_OFF"); // apps cannot switch Wi-Fi from API 29: the panel, and no toast claiming it
        assertEquals("android.settings.panel.action.WIFI", shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(toasts, ShadowToast.shownToastCount());
        run("ACTION_BLUETOOTH_ON");
        assertEquals("android.bluetooth.adapter.action.REQUEST_ENABLE", shadowOf(app).getNextStartedActivity().getAction());
        // ACTION_FILE reuses the packageName extra for a content URI and opens it for viewing with
        // the PDF MIME type.
        run("ACTION_FILE", "packageName", "content://docs/document/report.pdf");
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("application/pdf", next.getType());
        String tree = "content://com.android.externalstorage.documents/tree/primary%3ADownload";
        // No activity handles a directory view yet, so nothing starts and the no-file-manager
        // toast is shown.
        run("ACTION_FOLDER", "packageName", tree);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(app.getString(R.string.msg_no_file_manager_app), toast());
        ComponentName files = new ComponentName("com.example.files", "com.example.files.Browse");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(files);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataType("vnd.android.document/directory");
        // The DEFAULT category is needed for an implicit intent to resolve to this activity.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(files, filter);
        run("ACTION_FOLDER", "packageName", tree);
        // The tree URI is turned into a document URI by appending /document/ and the tree's id.
        assertEquals(tree + "/document/primary%3ADownload", shadowOf(app).getNextStartedActivity().getDataString());

        ClipboardManager cm = app.getSystemService(ClipboardManager.class);
        cm.setPrimaryClip(ClipData.newPlainText("", "secret"));
        run("ACTION_CLEAR_CLIPBOARD");
        assertFalse(cm.hasPrimaryClip());
        assertEquals(app.getString(R.string.msg_clear_clipboard), toast());

        // The text extra must be forwarded unchanged on the ServiceTts start intent.
        run("ACTION_TTS", "text", "hello");
        Intent tts = shadowOf(app).getNextStartedService();
        assertEquals(ServiceTts.class.getName(), tts.getComponent().getClassName());
        assertEquals("hello", tts.getStringExtra("text"));

        // With the message on, ACTION_CLEAN ends at its NPFog toast text; with it off it only cleans.
        prefs.edit().putBoolean("message", false).commit();
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        // A second installed package gives ACTION_CLEAN a background process to kill; the shadow
        // records the last package named.
        shadowOf(app.getPackageManager()).installPackage(other);
        run("ACTION_CLEAN");
        assertEquals(other.packageName, shadowOf(app.getSystemService(ActivityManager.class)).getBackgroundPackage());
    }

    /**
     * Android refuses a System setting write without the write-settings grant, and a ringer change
     * into silence without notification-policy access; these shadows make Robolectric do the same.
     */
    @Implements(Settings.System.class)
    public static class GrantedSettings extends ShadowSettings.ShadowSystem {
        /**
         * Settings.System.putInt reaches this method, so every System write in the test with this
         * shadow is gated on canWrite.
         */
        @Implementation
        protected static boolean putStringForUser(ContentResolver cr, String name, String value, int user) {
            if (!Settings.System.canWrite(RuntimeEnvironment.getApplication())) throw new SecurityException("WRITE_SETTINGS");
            return ShadowSettings.ShadowSystem.putStringForUser(cr, name, value, user);
        }
    }

    @Implements(AudioManager.class)
    public static class PolicyAudioManager extends ShadowAudioManager {
        @Implementation
        @Override
        protected void setRingerMode(int mode) {
            // Only a change into silence needs notification-policy access; vibrate and normal pass
            // straight through.
            if (mode == AudioManager.RINGER_MODE_SILENT && !RuntimeEnvironment.getApplication()
                    .getSystemService(android.app.NotificationManager.class).isNotificationPolicyAccessGranted()) {
                throw new SecurityException("Not allowed to change Do Not Disturb state");
            }
            super.setRingerMode(mode);
        }
    }

    @Test
    @Config(shadows = {GrantedSettings.class, PolicyAudioManager.class})
    public void withoutPermissionAsksForIt() throws Exception {
        // Manual mode is already set, so ACTION_BRIGHTNESS_MAX has no mode to write here.
        Settings.System.putInt(cr, "screen_brightness_mode", 0);
        // The errored app-op makes Settings.System.canWrite false, so the GrantedSettings shadow
        // throws on every write.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_ERRORED);
        run("ACTION_ROTATE_ON");
        assertEquals(app.getString(R.string.msg_allow), toast());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, next.getAction());
        // The settings screen is opened for this package alone through its package URI.
        assertEquals("package:" + app.getPackageName(), next.getDataString());

        run("ACTION_SILENT");
        assertEquals(app.getString(R.string.msg_allow), toast());
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // The refused silent change leaves the ringer at normal.
        assertEquals(AudioManager.RINGER_MODE_NORMAL, app.getSystemService(AudioManager.class).getRingerMode());

        // Already in manual mode nothing is written here; ServiceCommand would meet the refusal, so it is not started.
        run("ACTION_BRIGHTNESS_MAX");
        assertEquals(app.getString(R.string.msg_allow), toast());
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
