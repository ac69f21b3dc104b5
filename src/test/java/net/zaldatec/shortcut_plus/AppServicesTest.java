/*
 * Robolectric tests for app-wide behaviour: stopping ServiceTts through an ActivityCommand intent,
 * ServiceTts giving up on an engine without the default locale, and MyApplication's start
 * resyncing FCM topic subscriptions to the device locale. Each test builds the real component,
 * drives it through a lifecycle call or a shadow callback, and then reads back the state it
 * touched: stream volume, the default SharedPreferences, the topics FirebaseMessaging reports, and
 * the service's self-stop flag.
 */
package net.zaldatec.shortcut_plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import com.google.firebase.messaging.FirebaseMessaging;
import java.util.Set;
import net.zaldatec.shortcut_plus.service.ServiceTts;
import net.zaldatec.shortcut_plus.ui.ActivityCommand;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {

    @Test
    public void ttsStopThroughActivityCommandStopsTheService() {
        // The service is created but never given a start command, so its self-stop flag can only
        // turn true through the ActivityCommand launch below.
        ServiceTts service = Robolectric.buildService(ServiceTts.class).create().get();
        Intent stop = new Intent("net.zaldatec.shortcut_plus.ACTION_TTS_STOP")
                .setClassName(RuntimeEnvironment.getApplication(), ActivityCommand.class.getName());
        Activity command = Robolectric.buildActivity(ActivityCommand.class, stop).create().get();
        // Runs any work the command posted to the main thread before its effects are checked.
        ShadowLooper.idleMainLooper();
        assertTrue(command.isFinishing());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /**
     * The engine's answer (onStartCommand ends earlier, at its NPFog notification colour): an engine
     * without the default locale speaks nothing, puts the music volume back and stops the service.
     */
    @Test
    public void ttsEngineWithoutTheLocaleRestoresVolumeAndStops() {
        AudioManager am = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        // Music volume 3 stands for the user's level and tts_volume 7 for the speaking level:
        // startTts must raise it to 7, and the failed init must bring it back to 3.
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("tts_volume", 7).commit();
        ServiceTts service = Robolectric.buildService(ServiceTts.class).create().get();
        // The text field is set directly and startTts is called by hand, so the test reaches the
        // code past the point where onStartCommand stops.
        service.text = "hello";
        service.startTts();
        assertEquals(7, am.getStreamVolume(AudioManager.STREAM_MUSIC));
        ShadowTextToSpeech engine = shadowOf(service.tts);
        // The init result is delivered by hand through the listener the shadow kept; SUCCESS leads
        // the service on to its locale check, which is where it gives up.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertNull(engine.getLastSpokenText());
        assertTrue(engine.isShutdown());
        assertEquals(3, am.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    public void startWithExistingChannelSyncsTopicsWithTheStoredSet() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putStringSet("fcm_topics", Set.of("all_users", "country_us")).commit();
        FirebaseMessaging.getInstance().subscribeToTopic("all_users");
        FirebaseMessaging.getInstance().subscribeToTopic("country_us");
        // Creating this channel beforehand puts onCreate on its existing-channel path.
        app.getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("news_developer", "News", NotificationManager.IMPORTANCE_DEFAULT));

        // onCreate is called a second time here, because Robolectric's own call ran before the
        // preferences, subscriptions and channel above were set up.
        app.onCreate();
        // The sync runs on the IO dispatcher; wait (bounded) for the set it stores last.
        Set<String> expected = Set.of("all_users", "country_jp", "lang_ja");
        // Twenty seconds, in nanoseconds; the loop yields until the stored set matches or time
        // runs out, and the assertion after it reports a timeout.
        long deadline = System.nanoTime() + 20_000_000_000L;
        while (!expected.equals(prefs.getStringSet("fcm_topics", null)) && System.nanoTime() < deadline) Thread.yield();
        assertEquals(expected, prefs.getStringSet("fcm_topics", null));
        Set<String> topics = FirebaseMessaging.getInstance().getTopics();
        assertTrue(topics.toString(), topics.containsAll(expected));
        // all_users is kept, country_jp and lang_ja are added, and the stale country_us
        // subscription must be gone.
        assertFalse(topics.toString(), topics.contains("country_us"));
    }
}
