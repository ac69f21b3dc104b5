// Stand-in for androidx.preference.PreferenceManager: owns a screen's preferences, inflates them from XML and gives the default SharedPreferences they are stored in.
package androidx.preference;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class PreferenceManager {
    private final Context mContext;
    private SharedPreferences mSharedPreferences;
    private PreferenceScreen mPreferenceScreen;
    PreferenceFragmentCompat mFragment;

    public PreferenceManager(Context context) {
        mContext = context;
    }

    /** The file "<package>_preferences", as the library names it. */
    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public Context getContext() {
        return mContext;
    }

    public SharedPreferences getSharedPreferences() {
        if (mSharedPreferences == null) mSharedPreferences = getDefaultSharedPreferences(mContext);
        return mSharedPreferences;
    }

    public PreferenceScreen getPreferenceScreen() {
        return mPreferenceScreen;
    }

    boolean setPreferences(PreferenceScreen preferenceScreen) {
        if (preferenceScreen == mPreferenceScreen) return false;
        mPreferenceScreen = preferenceScreen;
        return true;
    }

    public <T extends Preference> T findPreference(CharSequence key) {
        return mPreferenceScreen == null ? null : mPreferenceScreen.findPreference(key);
    }

    void onPreferenceChanged(Preference preference) {
        if (mFragment != null) mFragment.onPreferenceChanged(preference);
    }

    void onHierarchyChanged() {
        if (mFragment != null) mFragment.onHierarchyChanged();
    }

    /**
     * Builds the preferences of an XML file. Tags are class names (short names are looked up in
     * androidx.preference), built with their (Context, AttributeSet) constructor; an <intent>
     * child sets its parent's intent. Given a root, the file's children are added to it.
     */
    public PreferenceScreen inflateFromResource(Context context, int resId, PreferenceScreen rootPreferences) {
        XmlResourceParser parser = context.getResources().getXml(resId);
        try {
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            }
            if (type != XmlPullParser.START_TAG) throw new InflateException(parser.getPositionDescription() + ": No start tag found!");
            AttributeSet attrs = Xml.asAttributeSet(parser);
            PreferenceGroup root = rootPreferences;
            if (root == null) {
                Preference created = create(context, parser, attrs);
                if (!(created instanceof PreferenceScreen)) {
                    throw new InflateException(parser.getPositionDescription() + ": root must be a PreferenceScreen");
                }
                root = (PreferenceScreen) created;
                root.onAttachedToHierarchy(this);
            }
            inflateChildren(context, parser, root, attrs);
            return (PreferenceScreen) root;
        } catch (XmlPullParserException | IOException e) {
            throw new InflateException(parser.getPositionDescription() + ": " + e.getMessage(), e);
        } finally {
            parser.close();
        }
    }

    private void inflateChildren(Context context, XmlResourceParser parser, Preference parent, AttributeSet attrs)
            throws XmlPullParserException, IOException {
        int depth = parser.getDepth();
        int type;
        while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth) && type != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) continue;
            // Only <intent> is handled specially here. The library's inflater also reads <extra>
            // tags into the parent's extras, but this stub tries to build such a tag as a class
            // and throws InflateException.
            if ("intent".equals(parser.getName())) {
                parent.setIntent(Intent.parseIntent(context.getResources(), parser, attrs));
                continue;
            }
            Preference child = create(context, parser, attrs);
            if (!(parent instanceof PreferenceGroup)) {
                throw new InflateException(parser.getPositionDescription() + ": " + parent + " cannot hold " + child);
            }
            ((PreferenceGroup) parent).addPreference(child);
            inflateChildren(context, parser, child, attrs);
        }
    }

    private static Preference create(Context context, XmlResourceParser parser, AttributeSet attrs) {
        String name = parser.getName();
        String className = name.indexOf('.') < 0 ? "androidx.preference." + name : name;
        try {
            return (Preference) Class.forName(className, true, context.getClassLoader())
                    .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new InflateException(parser.getPositionDescription() + ": Error inflating class " + className, e);
        }
    }
}
