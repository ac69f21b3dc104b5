/*
 * Runs one device command chosen by the action string of the launching intent, then closes itself.
 * onCreate compares that action against a fixed set of strings in one long if/else chain, and the
 * first match wins. A branch may change a system setting directly (Wi-Fi, Bluetooth, auto-rotate,
 * ringer mode, brightness mode, music volume), hand the work to a command service, torch, speech
 * or broadcast helper, or start another activity. Most branches that change a setting directly
 * show a confirmation toast only when the app settings' message flag is on. A SecurityException
 * leads to a permission request, other exceptions go to UiHelper.handleException, and finish()
 * follows in both cases.
 */
package net.zaldatec.shortcut_plus.ui;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.net.URLConnection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.zaldatec.shortcut_plus.R;

import np.NPFog;

import unnamed.TorchController;
import unnamed.BaseActivity;
import unnamed.ClipboardCompat;
import unnamed.PackageCompat;
import unnamed.UiHelper;
import unnamed.TtsHelper;

/**
 * Keeps no fields of its own; each launch reads only its intent and the settings object returned
 * by getAppSettings().
 */
public final class ActivityCommand extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Every branch sits inside this try so that any failure still reaches the finish() call at
        // the end.
        try {
            // From API 29 apps cannot switch Wi-Fi, so both commands show the system Wi-Fi panel,
            // as the ACTION_WIFI toggle does.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_WIFI_ON", this.getIntent().getAction())
                    || Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_WIFI_OFF", this.getIntent().getAction()))) {
                // Only the Wi-Fi panel opens here, so no toast is shown and the user makes the
                // change.
                this.startActivity(new Intent("android.settings.panel.action.WIFI"));
            } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_WIFI_ON", this.getIntent().getAction())) {
                ((WifiManager) this.getApplicationContext().getSystemService("wifi")).setWifiEnabled(true);
                if (this.getAppSettings().isMessageEnabled()) {
                    UiHelper.showToast(this, R.string.msg_wifi_on);
                }
            } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_WIFI_OFF", this.getIntent().getAction())) {
                ((WifiManager) this.getApplicationContext().getSystemService("wifi")).setWifiEnabled(false);
                if (this.getAppSettings().isMessageEnabled()) {
                    UiHelper.showToast(this, R.string.msg_wifi_off);
                }
            } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_BLUETOOTH_ON", this.getIntent().getAction())) {
                // From API 33 the system request dialog is started instead of calling enable(),
                // and no toast follows because the user decides in that dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    this.startActivity(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
                } else {
                    ((BluetoothManager) this.getSystemService("bluetooth")).getAdapter().enable();
                    if (this.getAppSettings().isMessageEnabled()) {
                        UiHelper.showToast(this, R.string.msg_bluetooth_on);
                    }
                }
            } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_BLUETOOTH_OFF", this.getIntent().getAction())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    this.startActivity(new Intent("android.bluetooth.adapter.action.REQUEST_DISABLE"));
                } else {
                    ((BluetoothManager) this.getSystemService("bluetooth")).getAdapter().disable();
                    if (this.getAppSettings().isMessageEnabled()) {
                        UiHelper.showToast(this, R.string.msg_bluetooth_off);
                    }
                }
            } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_ROTATE_ON", this.getIntent().getAction())) {
                // A value of 1 for accelerometer_rotation turns auto-rotate on. Without
                // write-settings permission this throws SecurityException, and the catch below
                // asks for that permission.
                Settings.System.putInt(this.getContentResolver(), "accelerometer_rotation", 1);
                if (this.getAppSettings().isMessageEnabled()) {
                    UiHelper.showToast(this, R.string.msg_rotate_on);
                }
            } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_ROTATE_OFF", this.getIntent().getAction())) {
                Settings.System.putInt(this.getContentResolver(), "accelerometer_rotation", 0);
                if (this.getAppSettings().isMessageEnabled()) {
                    UiHelper.showToast(this, R.string.msg_rotate_off);
                }
            } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_NORMAL", this.getIntent().getAction())) {
                ((AudioManager) this.getSystemService("audio")).setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                // The toast appears only if setRingerMode did not throw. A SecurityException from
                // any of the three ringer actions goes to the notification-policy branch of the
                // catch, not the write-settings branch.
                if (this.getAppSettings().isMessageEnabled()) {
                    UiHelper.showToast(this, R.string.msg_normal);
                }
            } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_MANNER", this.getIntent().getAction())) {
                ((AudioManager) this.getSystemService("audio")).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                if (this.getAppSettings().isMessageEnabled()) {
                    UiHelper.showToast(this, R.string.msg_manner);
                }
            } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_SILENT", this.getIntent().getAction())) {
                ((AudioManager) this.getSystemService("audio")).setRingerMode(AudioManager.RINGER_MODE_SILENT);
                if (this.getAppSettings().isMessageEnabled()) {
                    UiHelper.showToast(this, R.string.msg_silent);
                }
            } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS_UP", this.getIntent().getAction())) {
                // Adaptive brightness is switched to manual first so that the level set by the
                // service is not overridden. getInt without a default throws
                // SettingNotFoundException if the key is missing, and the generic handler catches
                // it.
                if (Settings.System.getInt(this.getContentResolver(), "screen_brightness_mode") == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                    Settings.System.putInt(this.getContentResolver(), "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                }
                // The service receives the same action string and changes the level itself; the up
                // and down actions show no toast here.
                UiHelper.startCommandService(this, "net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS_UP");
            } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS_DOWN", this.getIntent().getAction())) {
                if (Settings.System.getInt(this.getContentResolver(), "screen_brightness_mode") == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                    Settings.System.putInt(this.getContentResolver(), "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                }
                UiHelper.startCommandService(this, "net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS_DOWN");
            } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS_MAX", this.getIntent().getAction())) {
                if (Settings.System.getInt(this.getContentResolver(), "screen_brightness_mode") == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                    Settings.System.putInt(this.getContentResolver(), "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                }
                // Max, medium, min and fix follow the same pattern as up and down, and also show a
                // toast once the service has been started.
                UiHelper.startCommandService(this, "net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS_MAX");
                if (this.getAppSettings().isMessageEnabled()) {
                    UiHelper.showToast(this, R.string.msg_brightness_max);
                }
            } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS_MEDIUM", this.getIntent().getAction())) {
                if (Settings.System.getInt(this.getContentResolver(), "screen_brightness_mode") == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                    Settings.System.putInt(this.getContentResolver(), "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                }
                UiHelper.startCommandService(this, "net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS_MEDIUM");
                if (this.getAppSettings().isMessageEnabled()) {
                    UiHelper.showToast(this, R.string.msg_brightness_medium);
                }
            } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS_MIN", this.getIntent().getAction())) {
                if (Settings.System.getInt(this.getContentResolver(), "screen_brightness_mode") == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                    Settings.System.putInt(this.getContentResolver(), "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                }
                UiHelper.startCommandService(this, "net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS_MIN");
                if (this.getAppSettings().isMessageEnabled()) {
                    UiHelper.showToast(this, R.string.msg_brightness_min);
                }
            } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS_FIX", this.getIntent().getAction())) {
                if (Settings.System.getInt(this.getContentResolver(), "screen_brightness_mode") == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                    Settings.System.putInt(this.getContentResolver(), "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                }
                // The service gets the fix action after the mode is forced to manual, like the
                // other brightness levels.
                UiHelper.startCommandService(this, "net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS_FIX");
                if (this.getAppSettings().isMessageEnabled()) {
                    UiHelper.showToast(this, R.string.msg_brightness_fix);
                }
            } else {
                // Declared outside the branches so the volume cases can share them; each case
                // assigns them before use.
                int volume;
                int unitCount;
                if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_VOLUME", this.getIntent().getAction())) {
                    AudioManager am = (AudioManager) this.getSystemService("audio");
                    // Setting the music stream to its current level with FLAG_SHOW_UI only brings
                    // up the volume panel.
                    volume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
                    am.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_SHOW_UI);
                } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_VOLUME_UP", this.getIntent().getAction())) {
                    AudioManager am = (AudioManager) this.getSystemService("audio");
                    volume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
                    int maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // The step count is stored as a string preference under volumeUnit and
                    // defaults to "4".
                    SharedPreferences preferences = this.getAppSettings().prefs;
                    String unitValue = preferences.getString("volumeUnit", "4");
                    // A null value falls back to "4". A non-numeric value makes parseInt throw
                    // NumberFormatException, which the generic handler catches.
                    unitCount = Integer.parseInt(unitValue != null ? unitValue : "4");
                    // The full range is split into unitCount steps; a non-positive count steps by one.
                    int newVolume = volume + (unitCount > 0 ? maxVolume / unitCount : 1);
                    // Example: max 15 and unit 4 give a step of 15/4 = 3 by integer division, so
                    // volume 13 becomes 16, which is clamped to 15. If unitCount exceeds the
                    // maximum (20 against 15), the step is 0 and the volume stays where it is.
                    if (newVolume > maxVolume) {
                        newVolume = maxVolume;
                    }

                    am.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, AudioManager.FLAG_SHOW_UI);
                } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_VOLUME_DOWN", this.getIntent().getAction())) {
                    AudioManager am = (AudioManager) this.getSystemService("audio");
                    volume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
                    int maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    SharedPreferences preferences = this.getAppSettings().prefs;
                    String unitValue = preferences.getString("volumeUnit", "4");
                    unitCount = Integer.parseInt(unitValue != null ? unitValue : "4");
                    // Same step as volume up, taken downward. Example: volume 2 with a step of 3
                    // gives -1, which the check below raises to 0.
                    int newVolume = volume - (unitCount > 0 ? maxVolume / unitCount : 1);
                    if (newVolume < 0) {
                        newVolume = 0;
                    }

                    am.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, AudioManager.FLAG_SHOW_UI);
                } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_VOLUME_MAX", this.getIntent().getAction())) {
                    AudioManager am = (AudioManager) this.getSystemService("audio");
                    // Sets the music stream to the maximum the AudioManager reports for it and
                    // shows the volume panel.
                    am.setStreamVolume(AudioManager.STREAM_MUSIC, am.getStreamMaxVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_SHOW_UI);
                    if (this.getAppSettings().isMessageEnabled()) {
                        UiHelper.showToast(this, R.string.msg_volume_max);
                    }
                } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_VOLUME_MEDIUM", this.getIntent().getAction())) {
                    AudioManager am = (AudioManager) this.getSystemService("audio");
                    // The maximum is halved and rounded up. A maximum of 15 gives ceil(7.5) = 8, 7
                    // gives 4, and 8 gives exactly 4.
                    am.setStreamVolume(AudioManager.STREAM_MUSIC, (int) Math.ceil(am.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2.0), AudioManager.FLAG_SHOW_UI);
                    if (this.getAppSettings().isMessageEnabled()) {
                        UiHelper.showToast(this, R.string.msg_volume_medium);
                    }
                } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_VOLUME_MIN", this.getIntent().getAction())) {
                    AudioManager am = (AudioManager) this.getSystemService("audio");
                    // The lowest value used here is 1, not 0, so the stream stays audible; the
                    // volume-off action sets 0.
                    am.setStreamVolume(AudioManager.STREAM_MUSIC, 1, AudioManager.FLAG_SHOW_UI);
                    if (this.getAppSettings().isMessageEnabled()) {
                        UiHelper.showToast(this, R.string.msg_volume_min);
                    }
                } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_VOLUME_OFF", this.getIntent().getAction())) {
                    AudioManager am = (AudioManager) this.getSystemService("audio");
                    // Sets the music stream to 0 and shows the panel.
                    am.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_SHOW_UI);
                    if (this.getAppSettings().isMessageEnabled()) {
                        UiHelper.showToast(this, R.string.msg_volume_off);
                    }
                } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_LIGHT", this.getIntent().getAction())) {
                    // Torch handling goes to TorchController with this activity as context; this
                    // branch shows no toast.
                    TorchController.start(this);
                } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_CLEAN", this.getIntent().getAction())) {
                    // Used below so that this app's own package is never passed to
                    // killBackgroundProcesses.
                    String packageName = this.getPackageName();
                    ActivityManager manager = (ActivityManager) this.getSystemService("activity");
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    manager.getMemoryInfo(memoryInfo);
                    // availMem is in bytes and is divided twice by 1024 to give whole megabytes,
                    // truncated. The same conversion is repeated after the cleanup so the two
                    // readings can be compared.
                    int startAvailMb = (int) (memoryInfo.availMem / 1024L / 1024L);
                    PackageManager pm = this.getPackageManager();
                    List<ApplicationInfo> apps;
                    // From API 33 the list comes through PackageCompat with the flag value wrapped
                    // by ofFlags; older releases pass the same int flag straight to
                    // PackageManager.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        apps = PackageCompat.getInstalledApplications(pm, PackageCompat.ofFlags(128L));
                    } else {
                        apps = pm.getInstalledApplications(128);
                    }

                    // Asks the system to kill the background processes of every listed package
                    // except this app. Packages with no running processes are simply skipped by
                    // the system.
                    for (ApplicationInfo appInfo : apps) {
                        if (!Intrinsics.areEqual(appInfo.packageName, packageName)) {
                            manager.killBackgroundProcesses(appInfo.packageName);
                        }
                    }

                    manager.getMemoryInfo(memoryInfo);
                    // Memory freed by the cleanup, in MB.
                    int freedMb = (int) (memoryInfo.availMem / 1024L / 1024L) - startAvailMb;
                    // Available memory can drop between the two readings. Example: 900 MB before
                    // and 880 MB after gives -20, which is shown as 0.
                    if (freedMb < 0) {
                        freedMb = 0;
                    }

                    if (this.getAppSettings().isMessageEnabled()) {
                        // The toast text is the freed megabyte count followed by a string
                        // resource. This overload sets the duration explicitly, unlike the
                        // resource-id toasts above.
                        UiHelper.showToast(this, freedMb + this.getString(NPFog.d(2127656874)), Toast.LENGTH_SHORT);
                    }
                } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_CLEAR_CLIPBOARD", this.getIntent().getAction())) {
                    ClipboardManager cm = (ClipboardManager) this.getSystemService("clipboard");
                    // From API 28 the clip is cleared outright. Older releases have no clear call,
                    // so the clip is replaced with an empty plain-text clip.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ClipboardCompat.clearPrimaryClip(cm);
                    } else {
                        cm.setPrimaryClip(ClipData.newPlainText("", ""));
                    }

                    if (this.getAppSettings().isMessageEnabled()) {
                        UiHelper.showToast(this, R.string.msg_clear_clipboard);
                    }
                } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_CHANGE_KEYBOARD", this.getIntent().getAction())) {
                    ((InputMethodManager) this.getSystemService("input_method")).showInputMethodPicker();
                } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_WIFI", this.getIntent().getAction())) {
                    // Toggle variant: from API 29 it opens the same Wi-Fi panel as the on and off
                    // actions. Below that it reads the current state, sets the opposite, and the
                    // toast names the new state.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        this.startActivity(new Intent("android.settings.panel.action.WIFI"));
                    } else {
                        WifiManager manager = (WifiManager) this.getApplicationContext().getSystemService("wifi");
                        if (manager.isWifiEnabled()) {
                            manager.setWifiEnabled(false);
                            if (this.getAppSettings().isMessageEnabled()) {
                                UiHelper.showToast(this, R.string.msg_wifi_off);
                            }
                        } else {
                            manager.setWifiEnabled(true);
                            if (this.getAppSettings().isMessageEnabled()) {
                                UiHelper.showToast(this, R.string.msg_wifi_on);
                            }
                        }
                    }
                } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_BLUETOOTH", this.getIntent().getAction())) {
                    // The current adapter state picks the direction. From API 33 only the matching
                    // system request dialog starts, with no toast; below that the adapter is
                    // switched directly.
                    BluetoothAdapter adapter = ((BluetoothManager) this.getSystemService("bluetooth")).getAdapter();
                    if (adapter.isEnabled()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            this.startActivity(new Intent("android.bluetooth.adapter.action.REQUEST_DISABLE"));
                        } else {
                            adapter.disable();
                            if (this.getAppSettings().isMessageEnabled()) {
                                UiHelper.showToast(this, R.string.msg_bluetooth_off);
                            }
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        this.startActivity(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
                    } else {
                        adapter.enable();
                        if (this.getAppSettings().isMessageEnabled()) {
                            UiHelper.showToast(this, R.string.msg_bluetooth_on);
                        }
                    }
                } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_ROTATE", this.getIntent().getAction())) {
                    // Only a value of exactly 1 counts as on. Any other value, including 0, turns
                    // auto-rotate on. A missing key throws SettingNotFoundException, which the
                    // generic handler catches.
                    if (Settings.System.getInt(this.getContentResolver(), "accelerometer_rotation") == 1) {
                        Settings.System.putInt(this.getContentResolver(), "accelerometer_rotation", 0);
                        if (this.getAppSettings().isMessageEnabled()) {
                            UiHelper.showToast(this, R.string.msg_rotate_off);
                        }
                    } else {
                        Settings.System.putInt(this.getContentResolver(), "accelerometer_rotation", 1);
                        if (this.getAppSettings().isMessageEnabled()) {
                            UiHelper.showToast(this, R.string.msg_rotate_on);
                        }
                    }
                } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS", this.getIntent().getAction())) {
                    // Any mode other than automatic, manual included, switches to automatic. The
                    // toast names the mode that was just set.
                    if (Settings.System.getInt(this.getContentResolver(), "screen_brightness_mode") == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                        Settings.System.putInt(this.getContentResolver(), "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                        if (this.getAppSettings().isMessageEnabled()) {
                            UiHelper.showToast(this, R.string.msg_brightness_manual);
                        }
                    } else {
                        Settings.System.putInt(this.getContentResolver(), "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
                        if (this.getAppSettings().isMessageEnabled()) {
                            UiHelper.showToast(this, R.string.msg_brightness_auto);
                        }
                    }
                } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_APP", this.getIntent().getAction())) {
                    // Without extras nothing is launched and the activity just finishes.
                    Bundle extras = this.getIntent().getExtras();
                    if (extras != null) {
                        Intent launchIntent = new Intent("android.intent.action.MAIN");
                        // Missing names default to "". An intent that cannot be resolved makes
                        // startActivity throw ActivityNotFoundException, which the generic handler
                        // catches.
                        String targetPackage = extras.getString("packageName", "");
                        String targetActivity = extras.getString("activityName", "");
                        launchIntent.setClassName(targetPackage, targetActivity);
                        launchIntent.addCategory("android.intent.category.LAUNCHER");
                        // FLAG_ACTIVITY_NEW_TASK |
                        // FLAG_ACTIVITY_RESET_TASK_IF_NEEDED, the same combination a launcher uses
                        // to start an app.
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        // NEW_TASK is needed because this activity finishes right away and the
                        // target runs in its own task.
                        this.startActivity(launchIntent);
                    }
                } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_APP_ACTIVITY", this.getIntent().getAction())) {
                    Bundle extras = this.getIntent().getExtras();
                    if (extras != null) {
                        // A blank or missing action falls back to MAIN. For example "" or "   "
                        // both become android.intent.action.MAIN, while any other string is used
                        // as it stands.
                        String appAction = extras.getString("appAction", "");
                        if (appAction == null || StringsKt.isBlank(appAction)) {
                            appAction = "android.intent.action.MAIN";
                        }

                        Intent launchIntent = new Intent(appAction);
                        String targetPackage = extras.getString("packageName", "");
                        String targetActivity = extras.getString("activityName", "");
                        launchIntent.setClassName(targetPackage, targetActivity);
                        // NEW_TASK | CLEAR_TASK, so the target always starts on a fresh task.
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // Unlike the plain app branch, no LAUNCHER category is added, so the
                        // chosen component is started with the stored action only.
                        this.startActivity(launchIntent);
                    }
                } else if (!Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_IMAGE", this.getIntent().getAction()) && !Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_MUSIC", this.getIntent().getAction()) && !Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_VIDEO", this.getIntent().getAction()) && !Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_FILE", this.getIntent().getAction())) {
                    // This block runs for every action except image, music, video and file, which
                    // go to the final else. Inside it only folder, TTS and TTS stop do anything;
                    // any other action falls through.
                    if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_FOLDER", this.getIntent().getAction())) {
                        Bundle extras = this.getIntent().getExtras();
                        if (extras != null) {
                            // Here the extra named packageName holds a tree URI string. If the
                            // string is not a tree URI, getTreeDocumentId throws
                            // IllegalArgumentException, which the generic handler catches.
                            Uri uri = Uri.parse(extras.getString("packageName", ""));
                            // Turns the tree URI into a document URI for the root of that tree,
                            // which is what the directory MIME type below refers to.
                            Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setDataAndType(documentUri, "vnd.android.document/directory");
                            // The viewer gets read access to the folder URI.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // The viewer opens in a separate task, and more than one may exist at
                            // once. It stays out of history and out of recents.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            // Checking resolveActivity first turns a missing file manager into a
                            // toast instead of an ActivityNotFoundException.
                            if (intent.resolveActivity(this.getPackageManager()) == null) {
                                UiHelper.showToast(this, R.string.msg_no_file_manager_app);
                            } else {
                                this.startActivity(intent);
                            }
                        }
                    } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_TTS", this.getIntent().getAction())) {
                        Bundle extras = this.getIntent().getExtras();
                        if (extras != null) {
                            String text = extras.getString("text", "");
                            // The text defaults to "" when the extra is absent, and it is passed
                            // to TtsHelper with this activity as context.
                            TtsHelper.speak(this, text);
                        }
                    } else if (Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_TTS_STOP", this.getIntent().getAction())) {
                        Intent intent = new Intent("net.zaldatec.shortcut_plus.ACTION_TTS_STOP");
                        // Setting the package keeps the stop broadcast inside this app, so only
                        // receivers registered by it get the action.
                        intent.setPackage(this.getPackageName());
                        this.sendBroadcast(intent);
                    }
                } else {
                    // Image, music, video and file shortcuts share this branch. The packageName
                    // extra carries the file URI string.
                    Bundle extras = this.getIntent().getExtras();
                    if (extras != null) {
                        Uri uri = Uri.parse(extras.getString("packageName", ""));
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // The viewer gets both read and write access to the URI.
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        // The MIME type is guessed from the file name in the URI. For example
                        // ".../photo.jpg" gives "image/jpeg", while an unknown extension gives
                        // null and the intent carries no type.
                        intent.setDataAndType(uri, URLConnection.guessContentTypeFromName(uri.toString()));
                        // No resolveActivity check is made here. When no viewer exists,
                        // startActivity throws and the generic handler catches it.
                        this.startActivity(intent);
                    }
                }
            }
        } catch (SecurityException e) {
            // Ringer mode actions need a different permission than the settings actions.
            if (!Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_NORMAL", this.getIntent().getAction()) && !Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_MANNER", this.getIntent().getAction()) && !Intrinsics.areEqual("net.zaldatec.shortcut_plus.ACTION_SILENT", this.getIntent().getAction())) {
                // If write-settings permission is already granted, the SecurityException has
                // another cause and is reported. Otherwise a long toast explains the need and the
                // permission screen is requested.
                if (UiHelper.canWriteSettings(this)) {
                    UiHelper.handleException(this, e);
                } else {
                    // The long toast stays up while the settings screen opens.
                    UiHelper.showToast(this, R.string.msg_allow, Toast.LENGTH_LONG);
                    UiHelper.requestWriteSettings(this);
                }
            } else if (UiHelper.hasNotificationPolicyAccess(this)) {
                UiHelper.handleException(this, e);
            } else {
                UiHelper.showToast(this, R.string.msg_allow, Toast.LENGTH_LONG);
                UiHelper.requestNotificationPolicyAccess(this);
            }
        } catch (Exception e) {
            // Every other failure reaches this handler, including a null system service or
            // adapter, a missing setting key, a bad number preference, an unresolvable intent and
            // an invalid URI.
            UiHelper.handleException(this, e);
        }

        // Runs after success and after either catch, so the activity never stays open. Any
        // activity started above has already been requested and still opens.
        this.finish();
    }
}
