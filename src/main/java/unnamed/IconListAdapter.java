/*
 * Adapter for a list where row n shows labels[n] next to the drawable resource icons[n]; labels
 * alone sets the row count, so icons must be at least as long.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.zaldatec.shortcut_plus.R;

/** List rows of an icon and a label; labels and icon resources are paired by position. */
public final class IconListAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> labels;
    private final List<Integer> icons;

    public IconListAdapter(Context context, List<String> labels, List<Integer> icons) {
        this.context = context;
        this.labels = labels;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public String getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever the lists change and are not stable
        // ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; both views are rebound every time, so a reused row never
        // keeps the previous row's icon or label.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_icon_list, parent, false);
        ((ImageView) view.findViewById(R.id.row_icon)).setImageResource(icons.get(position));
        ((TextView) view.findViewById(R.id.row_label)).setText(labels.get(position));
        return view;
    }
}
