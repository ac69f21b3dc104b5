/*
 * Ends ServiceTts from the speech engine's progress callbacks. The utterance id is ignored, so
 * with several utterances queued, the first one to end stops the service.
 */
package unnamed;

import android.speech.tts.UtteranceProgressListener;

import net.zaldatec.shortcut_plus.service.ServiceTts;

/** Stops ServiceTts once its text has been spoken or speaking failed; onDestroy restores the volume. */
public final class UtteranceListener extends UtteranceProgressListener {
    public final ServiceTts service;

    public UtteranceListener(ServiceTts service) {
        this.service = service;
    }

    /**
     * Nothing happens when speech starts; this override exists because the base class declares
     * onStart abstract.
     */
    @Override
    public void onStart(String utteranceId) {
    }

    @Override
    public void onDone(String utteranceId) {
        service.stopSelf();
    }

    @Override
    public void onError(String utteranceId) {
        service.stopSelf();
    }
}
