// Stand-in for androidx.preference.Preference: one row of a preference screen, read from XML, stored in the manager's SharedPreferences, with a click listener.
package androidx.preference;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class Preference implements Comparable<Preference> {
    /** A preference row's click listener; as the app's listeners declare it, it returns nothing (the click is always handled). */
    public interface OnPreferenceClickListener {
        void onPreferenceClick(Preference preference);
    }

    public static final int DEFAULT_ORDER = Integer.MAX_VALUE;

    /** The click listener (callers assign it directly). */
    public OnPreferenceClickListener mOnClickListener;
    private final Context mContext;
    PreferenceManager mPreferenceManager;
    private String mKey;
    private CharSequence mTitle;
    private CharSequence mSummary;
    private Drawable mIcon;
    private int mIconResId;
    private boolean mEnabled = true;
    private boolean mSelectable = true;
    private boolean mVisible = true;
    private boolean mPersistent = true;
    private boolean mIconSpaceReserved = true;
    private int mOrder = DEFAULT_ORDER;
    private Object mDefaultValue;
    private Intent mIntent;

    public Preference(Context context) {
        this(context, null);
    }

    public Preference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * defStyleAttr is ignored and no theme or style is applied, so only attributes written on the
     * element count, whereas the library resolves the rest through the style.
     */
    public Preference(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        CharSequence key = text(context, attrs, "key");
        mKey = key == null ? null : key.toString();
        mTitle = text(context, attrs, "title");
        mSummary = text(context, attrs, "summary");
        mIconResId = resId(attrs, "icon");
        mEnabled = bool(context, attrs, "enabled", true);
        mSelectable = bool(context, attrs, "selectable", true);
        mPersistent = bool(context, attrs, "persistent", true);
        mIconSpaceReserved = bool(context, attrs, "iconSpaceReserved", true);
        mOrder = integer(context, attrs, "order", DEFAULT_ORDER);
        int index = index(attrs, "defaultValue");
        if (index >= 0) mDefaultValue = onGetDefaultValue(context, attrs, index);
    }

    // ---- XML attributes, matched by name so both android: and app: forms are read ----

    static int index(AttributeSet attrs, String name) {
        if (attrs == null) return -1;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return i;
        }
        return -1;
    }

    static int resId(AttributeSet attrs, String name) {
        int i = index(attrs, name);
        return i < 0 ? 0 : attrs.getAttributeResourceValue(i, 0);
    }

    static CharSequence text(Context context, AttributeSet attrs, String name) {
        int i = index(attrs, name);
        if (i < 0) return null;
        int res = attrs.getAttributeResourceValue(i, 0);
        return res != 0 ? context.getResources().getText(res) : attrs.getAttributeValue(i);
    }

    static CharSequence[] textArray(Context context, AttributeSet attrs, String name) {
        int res = resId(attrs, name);
        return res == 0 ? null : context.getResources().getTextArray(res);
    }

    static boolean bool(Context context, AttributeSet attrs, String name, boolean def) {
        int i = index(attrs, name);
        if (i < 0) return def;
        int res = attrs.getAttributeResourceValue(i, 0);
        return res != 0 ? context.getResources().getBoolean(res) : attrs.getAttributeBooleanValue(i, def);
    }

    static int integer(Context context, AttributeSet attrs, String name, int def) {
        int i = index(attrs, name);
        if (i < 0) return def;
        int res = attrs.getAttributeResourceValue(i, 0);
        return res != 0 ? context.getResources().getInteger(res) : attrs.getAttributeIntValue(i, def);
    }

    /** The android:defaultValue in this preference's own type; the base type has none. */
    protected Object onGetDefaultValue(Context context, AttributeSet attrs, int index) {
        return null;
    }

    // ---- properties ----

    public Context getContext() { return mContext; }

    public String getKey() { return mKey; }

    public CharSequence getTitle() { return mTitle; }

    public void setTitle(CharSequence title) {
        if (!TextUtils.equals(title, mTitle)) {
            mTitle = title;
            notifyChanged();
        }
    }

    public CharSequence getSummary() { return mSummary; }

    public void setSummary(CharSequence summary) {
        if (!TextUtils.equals(summary, mSummary)) {
            mSummary = summary;
            notifyChanged();
        }
    }

    public Drawable getIcon() {
        if (mIcon == null && mIconResId != 0) mIcon = mContext.getDrawable(mIconResId);
        return mIcon;
    }

    public void setIcon(Drawable icon) {
        if (mIcon != icon) {
            mIcon = icon;
            mIconResId = 0;
            notifyChanged();
        }
    }

    public boolean isIconSpaceReserved() { return mIconSpaceReserved; }

    public void setIconSpaceReserved(boolean reserved) {
        mIconSpaceReserved = reserved;
        notifyChanged();
    }

    /**
     * Only the own flag is read, whereas the library also requires the dependency and the parent
     * to be enabled.
     */
    public boolean isEnabled() { return mEnabled; }

    public void setEnabled(boolean enabled) {
        if (mEnabled != enabled) {
            mEnabled = enabled;
            notifyChanged();
        }
    }

    public boolean isSelectable() { return mSelectable; }

    public final boolean isVisible() { return mVisible; }

    public final void setVisible(boolean visible) {
        if (mVisible != visible) {
            mVisible = visible;
            if (mPreferenceManager != null) mPreferenceManager.onHierarchyChanged();
        }
    }

    public int getOrder() { return mOrder; }

    public void setOrder(int order) {
        if (order != mOrder) {
            mOrder = order;
            if (mPreferenceManager != null) mPreferenceManager.onHierarchyChanged();
        }
    }

    public Intent getIntent() { return mIntent; }

    public void setIntent(Intent intent) { mIntent = intent; }

    public PreferenceManager getPreferenceManager() { return mPreferenceManager; }

    public OnPreferenceClickListener getOnPreferenceClickListener() { return mOnClickListener; }

    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) { mOnClickListener = listener; }

    // ---- clicks ----

    protected void onClick() {
    }

    /**
     * A click on the row: nothing when disabled or not selectable; else the preference's own
     * action (toggle, dialog), then the click listener; without a listener the screen's
     * onPreferenceTreeClick, and then the preference's intent.
     */
    public void performClick() {
        if (!isEnabled() || !isSelectable()) return;
        onClick();
        if (mOnClickListener != null) {
            mOnClickListener.onPreferenceClick(this);
            return;
        }
        if (mPreferenceManager != null && mPreferenceManager.mFragment != null
                && mPreferenceManager.mFragment.onPreferenceTreeClick(this)) {
            return;
        }
        if (mIntent != null) mContext.startActivity(mIntent);
    }

    // ---- storage ----

    protected boolean shouldPersist() {
        return mPreferenceManager != null && mPersistent && !TextUtils.isEmpty(mKey);
    }

    public SharedPreferences getSharedPreferences() {
        return mPreferenceManager == null ? null : mPreferenceManager.getSharedPreferences();
    }

    protected boolean persistString(String value) {
        if (!shouldPersist()) return false;
        if (!TextUtils.equals(value, getPersistedString(null))) getSharedPreferences().edit().putString(mKey, value).apply();
        return true;
    }

    protected String getPersistedString(String defaultReturnValue) {
        return shouldPersist() ? getSharedPreferences().getString(mKey, defaultReturnValue) : defaultReturnValue;
    }

    protected boolean persistInt(int value) {
        if (!shouldPersist()) return false;
        if (value != getPersistedInt(~value)) getSharedPreferences().edit().putInt(mKey, value).apply();
        return true;
    }

    protected int getPersistedInt(int defaultReturnValue) {
        return shouldPersist() ? getSharedPreferences().getInt(mKey, defaultReturnValue) : defaultReturnValue;
    }

    protected boolean persistBoolean(boolean value) {
        if (!shouldPersist()) return false;
        if (value != getPersistedBoolean(!value)) getSharedPreferences().edit().putBoolean(mKey, value).apply();
        return true;
    }

    protected boolean getPersistedBoolean(boolean defaultReturnValue) {
        return shouldPersist() ? getSharedPreferences().getBoolean(mKey, defaultReturnValue) : defaultReturnValue;
    }

    /** Loads the stored value, or (when none is stored) the XML default, which is then stored. */
    protected void onSetInitialValue(Object defaultValue) {
    }

    void onAttachedToHierarchy(PreferenceManager preferenceManager) {
        mPreferenceManager = preferenceManager;
        if (!shouldPersist() || !getSharedPreferences().contains(mKey)) {
            if (mDefaultValue != null) onSetInitialValue(mDefaultValue);
        } else {
            onSetInitialValue(null);
        }
    }

    // ---- the row ----

    protected void notifyChanged() {
        if (mPreferenceManager != null) mPreferenceManager.onPreferenceChanged(this);
    }

    /** A view shown at the end of the row (switch, check box), or null. */
    View onCreateWidget(Context context) {
        return null;
    }

    /** A view shown under the summary (seek bar), or null. */
    View onCreateExtra(Context context) {
        return null;
    }

    public void onBindViewHolder(PreferenceViewHolder holder) {
        View row = holder.itemView;
        boolean clickable = isSelectable();
        row.setOnClickListener(clickable ? v -> performClick() : null);
        row.setClickable(clickable);
        row.setFocusable(clickable);
        if (holder.title != null) {
            holder.title.setText(getTitle());
            holder.title.setVisibility(TextUtils.isEmpty(getTitle()) ? View.GONE : View.VISIBLE);
        }
        if (holder.summary != null) {
            CharSequence summary = getSummary();
            holder.summary.setText(summary);
            holder.summary.setVisibility(TextUtils.isEmpty(summary) ? View.GONE : View.VISIBLE);
        }
        if (holder.icon != null) {
            Drawable icon = getIcon();
            holder.icon.setImageDrawable(icon);
            holder.icon.setVisibility(icon != null ? View.VISIBLE : mIconSpaceReserved ? View.INVISIBLE : View.GONE);
        }
        setEnabled(row, isEnabled());
    }

    private static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) setEnabled(group.getChildAt(i), enabled);
        }
    }

    @Override
    public int compareTo(Preference another) {
        // Equal orders compare as 0 here, whereas the library then orders by title, ignoring case,
        // with a null title last.
        return Integer.compare(mOrder, another.mOrder);
    }

    @Override
    public String toString() {
        // The library's toString gives the title and summary instead.
        return getClass().getSimpleName() + "{" + mKey + ": " + mTitle + "}";
    }
}
