/*
 * Feeds a ListView with text-to-speech engines, one item_icon_list row per EngineInfo, and reuses
 * rows through convertView.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.zaldatec.shortcut_plus.R;

/** Rows of the TTS engine list: the engine app's icon and the engine's label. */
public final class TtsEngineAdapter extends BaseAdapter {
    private final Context context;
    private final List<?> items;

    public TtsEngineAdapter(Context context, List<?> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public TextToSpeech.EngineInfo getItem(int position) {
        // Elements are cast when they are read, so a list holding anything other than EngineInfo
        // fails here with ClassCastException.
        return (TextToSpeech.EngineInfo) items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old icon and text until they are set below, which is why both
        // are always overwritten.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_icon_list, parent, false);
        TextToSpeech.EngineInfo engine = getItem(position);
        ImageView icon = view.findViewById(R.id.row_icon);
        try {
            // The engine's name is its package name. An empty name, or a package that is not
            // installed, leaves no icon, which also clears the icon a recycled view had.
            icon.setImageDrawable(engine.name.isEmpty() ? null : context.getPackageManager().getApplicationIcon(engine.name));
        } catch (PackageManager.NameNotFoundException e) {
            icon.setImageDrawable(null);
        }
        ((TextView) view.findViewById(R.id.row_label)).setText(engine.label);
        return view;
    }
}
