// Stand-in for androidx.preference.PreferenceCategory: a titled group whose children follow it in the list.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class PreferenceCategory extends PreferenceGroup {
    public PreferenceCategory(Context context) {
        this(context, null);
    }

    public PreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        // Super is not called, so summary, icon and enabled state stay unbound, unlike the
        // library.
        holder.itemView.setOnClickListener(null);
        holder.itemView.setClickable(false);
        holder.title.setText(getTitle());
        int left = Math.round(holder.itemView.getResources().getDisplayMetrics().density * (isIconSpaceReserved() ? 72 : 16));
        holder.itemView.setPadding(left, holder.itemView.getPaddingTop(), holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
    }
}
