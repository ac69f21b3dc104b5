/*
 * Tests the home-screen widget providers through Robolectric's AppWidgetManager. place() binds a
 * widget id, writes that id's keys the way the configure screen stores them, and broadcasts an
 * update so the provider renders. The rendered view is then inspected, tapped, or tapped twice
 * against the double-tap window that unnamed.DelayThread times. Removing a widget follows the
 * host's order: the id leaves the manager, then DELETED and DISABLED are broadcast. The provider
 * must then clean up that widget's keys and, once every widget is gone, the counters in
 * MyApplication.
 */
package net.zaldatec.shortcut_plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import unnamed.DelayThread;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private static final String LIGHT = "net.zaldatec.shortcut_plus.ACTION_LIGHT";
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * The intent the widget must start, stored as an intent URI in widget_shortcut_intent.
     */
    private final Intent stored = new Intent(LIGHT).setClassName(app, "net.zaldatec.shortcut_plus.ui.ActivityCommand");

    /** Places widget id on the home screen as the launcher would, with keys as the configure screen stores them. */
    private void place(Class<?> provider, int id, int alpha, boolean showTitle, boolean doubleTap) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, provider);
        // Installs the provider and binds the id to it, so the manager will accept RemoteViews for
        // that id.
        shadowOf(manager).addInstalledProvider(info);
        shadowOf(manager).bindAppWidgetId(id, info.provider);
        prefs.edit().putString("widget_name" + id, "Torch").putInt("widget_alpha" + id, alpha)
                .putBoolean("widget_show_title" + id, showTitle).putBoolean("widget_double_tap" + id, doubleTap)
                .putString("widget_action" + id, LIGHT)
                .putString("widget_shortcut_intent" + id, stored.toUri(Intent.URI_INTENT_SCHEME)).commit();
        // The update broadcast makes the provider read the keys just written and push its
        // RemoteViews.
        broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(info.provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
    }

    private void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        // Idling delivers the broadcast and runs whatever the receiver posts.
        ShadowLooper.idleMainLooper();
    }

    private RemoteViews views(int id) {
        // Reads the last RemoteViews pushed for the id from the shadow's private widgetInfos map,
        // to check which layout was used.
        Map<Integer, Object> infos = ReflectionHelpers.getField(shadowOf(manager), "widgetInfos");
        return ReflectionHelpers.getField(infos.get(id), "lastRemoteViews");
    }

    private void tap(int id) {
        // FL_MAIN is the view whose click intent the provider sets.
        shadowOf(manager).getViewFor(id).findViewById(R.id.FL_MAIN).performClick();
    }

    /** Delivers the taps, then lets the double-tap window (DelayThread, on the paused clock) end and its callback run. */
    private static void endWindow() throws InterruptedException {
        // The first idle delivers the tap broadcasts. Joining every DelayThread waits out the
        // window, and the second idle runs what those threads posted back to the main thread.
        ShadowLooper.idleMainLooper();
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t instanceof DelayThread) t.join();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void mediumWidgetShowsStoredKeysAndTapStartsStoredIntent() {
        // An alpha setting of 40 becomes 40 × 255 / 100 = 102, and it applies to both the title
        // colour and the icon.
        place(WidgetMainMedium.class, 5, 40, true, false);
        assertEquals(R.layout.widget_main_medium, views(5).getLayoutId());
        View view = shadowOf(manager).getViewFor(5);
        TextView title = view.findViewById(R.id.TV_TITLE);
        assertEquals("Torch", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(102, Color.alpha(title.getCurrentTextColor()));
        assertEquals(102, ((ImageView) view.findViewById(R.id.IV_ICON)).getImageAlpha());

        tap(5);
        // The idle lets the click's pending intent reach the application before the start is read.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LIGHT, started.getAction());
        assertEquals(stored.getComponent(), started.getComponent());
    }

    @Test
    public void eachProviderHasItsLayoutAndHiddenTitleIsGone() {
        // Alpha 100 gives 255, fully opaque. The hidden title is GONE, not just invisible.
        place(WidgetMainLarge.class, 6, 100, false, false);
        place(WidgetMainSmall.class, 7, 100, true, false);
        assertEquals(R.layout.widget_main_large, views(6).getLayoutId());
        assertEquals(R.layout.widget_main_small, views(7).getLayoutId());
        assertEquals(View.GONE, shadowOf(manager).getViewFor(6).findViewById(R.id.TV_TITLE).getVisibility());
        assertEquals(255, ((ImageView) shadowOf(manager).getViewFor(7).findViewById(R.id.IV_ICON)).getImageAlpha());
    }

    @Test
    public void doubleTapStartsOnlyAfterTwoTapsInTheWindow() throws Exception {
        place(WidgetMainMedium.class, 8, 100, true, true);
        tap(8);
        // With double tap on, a tap only broadcasts WIDGET_CLICK to its own provider, which counts
        // it.
        Intent click = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("net.zaldatec.shortcut_plus.action.WIDGET_CLICK", click.getAction());
        assertEquals(WidgetMainMedium.class.getName(), click.getComponent().getClassName());
        endWindow();
        // A single tap in the window starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        tap(8);
        tap(8);
        endWindow();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LIGHT, started.getAction());
        assertEquals(stored.getComponent(), started.getComponent());
        // After the window ends, the widget's tap counter in MyApplication is back to 0.
        assertEquals(0, ((MyApplication) app).widgetSettings.get(8, -1));
    }

    /** The user removes the last widget of its provider: the host drops the id, then DELETED and DISABLED arrive. */
    private void remove(Class<?> provider, int id) {
        ((Map<?, ?>) ReflectionHelpers.getField(shadowOf(manager), "widgetInfos")).remove(id);
        ComponentName cn = new ComponentName(app, provider);
        broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setComponent(cn).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setComponent(cn));
    }

    @Test
    public void deletingRemovesKeysAndDisablingTheLastClearsCounters() {
        place(WidgetMainMedium.class, 3, 40, true, true);
        place(WidgetMainSmall.class, 4, 40, true, true);
        MyApplication application = (MyApplication) app;
        // Placing a double-tap widget creates its counter at 0.
        assertEquals(0, application.widgetSettings.get(3, -1));
        remove(WidgetMainMedium.class, 3);
        // Every key ending in the removed id is gone, while keys for widget 4 stay.
        for (String key : prefs.getAll().keySet()) assertFalse(key, key.startsWith("widget_") && key.endsWith("3"));
        assertEquals("Torch", prefs.getString("widget_name4", null));
        // The small widget is still placed: its counter stays.
        assertEquals(-1, application.widgetSettings.get(3, -1));
        assertEquals(0, application.widgetSettings.get(4, -1));
        remove(WidgetMainSmall.class, 4);
        assertNull(prefs.getString("widget_name4", null));
        // With no widget left for any provider, the application drops the whole counter table.
        assertNull(application.widgetSettings);
    }
}
