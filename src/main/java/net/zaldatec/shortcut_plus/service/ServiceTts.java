/*
 * Foreground service that speaks the text passed in its start intent, using the engine and volume
 * stored in the settings. onStartCommand creates the notification channel if it is missing and
 * posts an ongoing notification whose stop action and dismissal both carry ACTION_TTS_STOP. It
 * then enters the foreground, clears any earlier speech with stopTts, and uses the engine setting
 * and the ringer mode to decide whether to call startTts. startTts saves the music volume, applies
 * the stored volume and creates the engine; onInit then sets the locale and speaks. stopTts shuts
 * the engine down and restores the volume, and onDestroy runs it again.
 */
package net.zaldatec.shortcut_plus.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import net.zaldatec.shortcut_plus.R;
import net.zaldatec.shortcut_plus.ui.ActivityCommand;

import np.NPFog;

import unnamed.SettingsInitializer;
import unnamed.StopReceiver;
import unnamed.WidgetPrefsStore;
import unnamed.ToastRunnable;
import unnamed.UiUtils;
import unnamed.UtteranceListener;

public final class ServiceTts extends Service implements TextToSpeech.OnInitListener {

    public AudioManager audioManager;
    /**
     * The first getValue call runs SettingsInitializer, and each use casts the result to
     * WidgetPrefsStore.
     */
    public final Lazy mSettings = LazyKt.lazy(new SettingsInitializer(this));
    /**
     * -1 means no volume is saved. startTts stores the music volume here, and stopTts restores it
     * and resets the field, so a second stopTts leaves the volume alone.
     */
    public int savedVolume = -1;
    /**
     * Replaced on each start command and read later in onInit, once the engine is ready.
     */
    public String text;
    /**
     * Built with this service, registered in onCreate for the ACTION_TTS_STOP broadcast and
     * unregistered in onDestroy.
     */
    public final StopReceiver receiver = new StopReceiver(this);
    public TextToSpeech tts;

    public ServiceTts() {}

    @Override
    public final IBinder onBind(final Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        final IntentFilter stopFilter = new IntentFilter("net.zaldatec.shortcut_plus.ACTION_TTS_STOP");
        // NOT_EXPORTED keeps out broadcasts from other apps; the deleteIntent below names this
        // package, so its broadcast still arrives.
        ContextCompat.registerReceiver(this, receiver, stopFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public final void onDestroy() {
        // Unregistering sits in its own try, so a receiver that is already gone cannot skip
        // super.onDestroy.
        stopTts();
        try {
            unregisterReceiver(receiver);
        } catch (Exception ignored) {}
        super.onDestroy();
    }

    public static final int defaultFlags;

    @Override
    public final int onStartCommand(final Intent intent, final int flags, final int startId) {
        // A null intent skips all work. START_NOT_STICKY then tells the system not to recreate the
        // service after it is killed.
        if (intent != null) {
            text = intent.getStringExtra("text");
            final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            final NotificationChannel notificationChannel = notificationManager.getNotificationChannel("net.example_dev.shortcut_plus.ServiceTts");

            // The channel is created only once and later starts reuse it. Low importance with no
            // sound, vibration, lights or badge keeps it quiet.
            if (notificationChannel == null) {
                final NotificationChannel channel = new NotificationChannel("net.example_dev.shortcut_plus.ServiceTts", getString(R.string.pref_tts), NotificationManager.IMPORTANCE_LOW);
                channel.setSound(null, null);
                channel.enableVibration(false);
                channel.enableLights(false);
                channel.setShowBadge(false);
                notificationManager.createNotificationChannel(channel);
            }

            final Intent stopActivityIntent = new Intent(this, ActivityCommand.class);
            stopActivityIntent.setAction("net.zaldatec.shortcut_plus.ACTION_TTS_STOP");

            final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "net.example_dev.shortcut_plus.ServiceTts");
            builder.mNotification.icon = R.drawable.ic_stat_tts;
            builder.mColor = getColor(NPFog.d(2126870380));
            builder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(getString(R.string.pref_tts));
            builder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(text);
            builder.mContentIntent = UiUtils.getActivityPendingIntent(this, 1, new Intent());
            builder.mNotification.when = 0L;
            builder.mShowWhen = false;
            // The ongoing flag and mSilent mark the notification as a running task that does not
            // alert.
            builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
            builder.mSilent = true;

            // Stop action shown on the notification
            final PendingIntent stopIntent = UiUtils.getActivityPendingIntent(this, 1, stopActivityIntent);
            final ArrayList<RemoteInput> remoteInputs = new ArrayList<>();
            // The list is never filled, so inputs is null and the stop action has no reply field.
            final RemoteInput[] inputs = remoteInputs.isEmpty() ? null
                    : remoteInputs.toArray(new RemoteInput[remoteInputs.size()]);
            builder.mActions.add(new NotificationCompat.Action(null,
                    NotificationCompat.Builder.limitCharSequenceLength(getString(NPFog.d(2127656617))),
                    stopIntent, new Bundle(), inputs));
            // Dismissing the notification broadcasts ACTION_TTS_STOP to this package, which
            // reaches the receiver registered in onCreate.
            builder.mNotification.deleteIntent = PendingIntent.getBroadcast(this, 0,
                    new Intent("net.zaldatec.shortcut_plus.ACTION_TTS_STOP").setPackage(getPackageName()),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            final Notification notification = builder.build();

            try {
                final int foregroundType;
                // The media-playback type applies from API 29; earlier releases pass defaultFlags
                // (0). If this throws, stopSelf is requested, but the rest of this call still
                // runs.
                foregroundType = ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        ? ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                        : defaultFlags);
                ServiceCompat.startForeground(this, 1,
                        notification, foregroundType);
            } catch (Exception e) {
                stopSelf();
            }

            // Any engine left from an earlier start is shut down and its saved volume restored
            // before the new text is handled, so two requests never overlap.
            stopTts();

            // With no engine package stored, a toast is posted on the main thread, the service
            // stops, and nothing is spoken.
            if (StringsKt.isBlank(((WidgetPrefsStore) mSettings.getValue()).getTtsPackageName())) {
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new ToastRunnable(this, Objects.requireNonNull(getString(NPFog.d(2127656913)))));
                stopSelf();
            } else {
                // Normal and unknown ringer modes speak at once. Silent and vibrate also speak
                // unless tts_manner is "1". For example, vibrate with "1" shows a toast and stops,
                // while vibrate with the default "0" runs startTts.
                switch (audioManager.getRingerMode()) {
                    case AudioManager.RINGER_MODE_NORMAL:
                    default:
                        startTts();
                        break;

                    case AudioManager.RINGER_MODE_SILENT:
                    case AudioManager.RINGER_MODE_VIBRATE:
                        if ("1".equals(((WidgetPrefsStore) mSettings.getValue()).prefs.getString("tts_manner", "0"))) {
                            final Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new ToastRunnable(this, Objects.requireNonNull(getString(NPFog.d(2127656912)))));
                            stopSelf();
                        } else {
                            startTts();
                        }
                        break;
                }
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public final void onInit(final int status) {
        // If the default locale reports missing data or no support, nothing is spoken and the
        // service stops as it does when the engine fails.
        if (status == TextToSpeech.SUCCESS) {
            // tts is null here if stopTts ran between creating the engine and this callback; in
            // that case nothing is spoken.
            if (tts != null) {
                final int result = tts.setLanguage(Locale.getDefault());
                if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                    tts.setOnUtteranceProgressListener(new UtteranceListener(this));
                    // QUEUE_ADD appends after any speech already queued, and the utterance id
                    // "text" is what UtteranceListener receives for this request.
                    tts.speak(text, TextToSpeech.QUEUE_ADD, null, "text");
                } else {
                    stopTts();
                    stopSelf();
                }
            }
        } else {
            stopTts();
            stopSelf();
        }
    }

    public final void startTts() {
        // For example, a music volume of 5 and a stored TTS volume of 11 set the stream to 11
        // while speaking, and stopTts later returns it to 5. If setStreamVolume fails, the error
        // is ignored, but the old volume is still saved and restored.
        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        try {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, ((WidgetPrefsStore) mSettings.getValue()).getTtsVolume(), 0);
        } catch (Exception ignored) {}
        // The engine starts asynchronously and calls onInit on this service; speaking waits for
        // that callback.
        tts = new TextToSpeech(this, this, ((WidgetPrefsStore) mSettings.getValue()).getTtsPackageName());
    }

    public final void stopTts() {
        try {
            if (tts != null) {
                // The engine is stopped only while it is speaking and is shut down either way. The
                // finally block clears tts even if shutdown throws, so later calls find no engine.
                if (tts.isSpeaking()) {
                    tts.stop();
                }
                tts.shutdown();
            }
        } catch (Exception ignored) {
        } finally {
            tts = null;
        }
        if (savedVolume > -1) {
            try {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
            } catch (Exception ignored) {}
            savedVolume = -1;
        }
    }

    static {
        defaultFlags = 0;
    }
}
