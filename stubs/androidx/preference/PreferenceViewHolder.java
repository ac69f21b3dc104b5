// Stand-in for androidx.preference.PreferenceViewHolder: the views of one preference row, built in code (icon, title, summary, widget).
package androidx.preference;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class PreferenceViewHolder extends RecyclerView.ViewHolder {
    final TextView title;
    final TextView summary;
    final ImageView icon;
    final View widget;
    final View extra;

    private PreferenceViewHolder(View itemView, TextView title, TextView summary, ImageView icon, View widget, View extra) {
        super(itemView);
        this.title = title;
        this.summary = summary;
        this.icon = icon;
        this.widget = widget;
        this.extra = extra;
    }

    /** A row for preferences of the prototype's class. */
    static PreferenceViewHolder create(Context context, Preference prototype) {
        // The library inflates each row from the preference's layout and widget layout resources.
        // This stub never consults those, so every preference of a kind gets the same views built
        // in code.
        float dp = context.getResources().getDisplayMetrics().density;
        if (prototype instanceof PreferenceCategory) {
            TextView title = new TextView(context);
            title.setId(android.R.id.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            themeColor(title, android.R.attr.colorAccent);
            title.setPadding(Math.round(16 * dp), Math.round(16 * dp), Math.round(16 * dp), Math.round(8 * dp));
            title.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new PreferenceViewHolder(title, title, null, null, null, null);
        }
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinimumHeight(Math.round(56 * dp));
        row.setPadding(Math.round(16 * dp), 0, Math.round(16 * dp), 0);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        row.setBackground(a.getDrawable(0));
        a.recycle();

        ImageView icon = new ImageView(context);
        icon.setId(android.R.id.icon);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(Math.round(24 * dp), Math.round(24 * dp));
        iconParams.setMarginEnd(Math.round(32 * dp));
        row.addView(icon, iconParams);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(0, Math.round(16 * dp), 0, Math.round(16 * dp));
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView title = new TextView(context);
        title.setId(android.R.id.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        themeColor(title, android.R.attr.textColorPrimary);
        texts.addView(title);
        TextView summary = new TextView(context);
        summary.setId(android.R.id.summary);
        summary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        themeColor(summary, android.R.attr.textColorSecondary);
        texts.addView(summary);
        View extra = prototype.onCreateExtra(context);
        if (extra != null) texts.addView(extra);

        View widget = prototype.onCreateWidget(context);
        if (widget != null) {
            LinearLayout frame = new LinearLayout(context);
            frame.setId(android.R.id.widget_frame);
            frame.setPaddingRelative(Math.round(16 * dp), 0, 0, 0);
            frame.addView(widget);
            row.addView(frame);
        }
        return new PreferenceViewHolder(row, title, summary, icon, widget, extra);
    }

    // Colours the text from the theme (keeping the view's own colours when the theme lacks the attribute).
    private static void themeColor(TextView view, int attr) {
        TypedArray a = view.getContext().obtainStyledAttributes(new int[]{attr});
        ColorStateList colors = a.getColorStateList(0);
        a.recycle();
        if (colors != null) view.setTextColor(colors);
    }
}
