/*
 * Bridges a tap in the engine list to the dialog's result. The position is looked up in the
 * adapter passed here, so that adapter must be the one behind the tapped list.
 * BaseDialogFragment.sendResult then delivers the Bundle for the fragment.
 */
package unnamed;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

/** A row click in the TTS engine list sends the engine's label and package as the dialog's result. */
public final class TtsEngineClickListener implements AdapterView.OnItemClickListener {
    public final TtsEngineAdapter adapter;
    public final ListDialogFragment fragment;

    public TtsEngineClickListener(TtsEngineAdapter adapter, ListDialogFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextToSpeech.EngineInfo engine = adapter.getItem(position);
        Bundle result = new Bundle();
        // The label is the user-visible name and engine.name the package, the same pair
        // WidgetPrefsStore keeps as tts_app_name and tts_package_name.
        result.putString("app_name", engine.label);
        result.putString("package_name", engine.name);
        BaseDialogFragment.sendResult(fragment, result);
    }
}
