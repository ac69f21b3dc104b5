/*
 * RecyclerView holder that looks up its two TextViews once, in the constructor. Binding code can
 * then set their text without searching the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import np.NPFog;

public final class TextHolder extends RecyclerView.ViewHolder {
    public final TextView primaryText;
    public final TextView secondaryText;

    public TextHolder(View view) {
        super(view);
        this.primaryText = view.findViewById(NPFog.d(2127197567));
        this.secondaryText = view.findViewById(NPFog.d(2127197566));
    }
}
