/*
 * Checks that the manifest's launcher entry is ActivitySetting running inside MyApplication,
 * starts that activity through its full lifecycle, and walks the view tree to confirm the command
 * rows are on screen. The recursive collect helper gathers the text of every TextView so the
 * assertions need no view ids.
 */
package net.zaldatec.shortcut_plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherActivityFromManifestShowsItsRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // Resolved from the merged manifest; if no launcher entry exists this returns null and the
        // next line fails.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals("net.zaldatec.shortcut_plus.ui.ActivitySetting", launch.getComponent().getClassName());
        // The class is loaded from the intent's component name, so the test follows whatever the
        // manifest declares; setup runs create through resume and makes the window visible.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Lets posted work, such as filling the list rows, finish before the views are read.
        ShadowLooper.idleMainLooper();
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Wi-Fi on/off"));
        assertTrue(texts.toString(), texts.contains("Ringer silent"));
    }

    /**
     * Depth-first walk; TextView subclasses such as buttons are counted too, and a null text
     * becomes the string "null".
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) out.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
