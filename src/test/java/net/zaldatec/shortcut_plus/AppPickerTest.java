/*
 * Drives ActivityApps and ActivityRecents under Robolectric against packages faked in the shadow
 * package manager. Each test installs apps and opens the picker with an app_type and the is_tile
 * flag. It then waits until the list, loaded on a background thread, is set on the RecyclerView,
 * and reads and taps rows by their labels. The result intent is checked after a round trip through
 * a Parcel, and activities the picker starts are answered through ShadowActivity to walk the
 * multi-step picks.
 */
package net.zaldatec.shortcut_plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import net.zaldatec.shortcut_plus.model.AppSelectResult;
import net.zaldatec.shortcut_plus.ui.ActivityApps;
import net.zaldatec.shortcut_plus.ui.ActivityChoice;
import net.zaldatec.shortcut_plus.ui.ActivityRecents;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import unnamed.AppType;

/** The app picker (ActivityApps) per app_type, its filter, and ActivityRecents without usage access. */
@RunWith(RobolectricTestRunner.class)
public class AppPickerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Installs package pkg labelled label with one activity cls, handling action/category when given. */
    private ActivityInfo install(String pkg, String label, String cls, boolean exported, String action, String category) {
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = pkg;
        // nonLocalizedLabel is returned as the label without any resource lookup, so the row shows
        // exactly this text.
        ai.nonLocalizedLabel = label;
        ActivityInfo act = new ActivityInfo();
        act.packageName = pkg;
        act.name = cls;
        act.exported = exported;
        act.applicationInfo = ai;
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = ai;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).addOrUpdateActivity(act);
        // Without an action, the activity gets no intent filter, like the plain exported
        // activities in the ACTIVITY test.
        if (action == null) return act;
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(category);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName(pkg, cls), filter);
        return act;
    }

    private void installLaunchers() {
        // Zeta goes in before Alpha, so rows in A-to-Z order show that the list was sorted and not
        // left in install order.
        install("com.example.zeta", "Zeta", "com.example.zeta.Main", true, Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER);
        install("com.example.alpha", "Alpha", "com.example.alpha.Main", true, Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER);
    }

    private static ActivityController<ActivityApps> picker(AppType type, boolean tile) {
        // The intent targets ActivityApps with the two extras under test; the controller is
        // returned unstarted, so a test can run its own steps around setup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityApps.class)
                .putExtra("app_type", type).putExtra("is_tile", tile);
        return Robolectric.buildActivity(ActivityApps.class, intent);
    }

    /** Lets the list load on its IO thread and land on the main looper. */
    private static ActivityApps loaded(ActivityApps activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // 30_000_000_000 ns puts a 30-second cap on the wait.
        long deadline = System.nanoTime() + 30_000_000_000L;
        // The loop runs until the adapter appears or the activity finishes, so a picker that
        // closes without a list ends the wait instead of running into the cap.
        while (list.getAdapter() == null && !activity.isFinishing()) {
            assertTrue("list not loaded", System.nanoTime() < deadline);
            // yield gives the loader thread time to run, and idleMainLooper then runs whatever it
            // posted to the main thread.
            Thread.yield();
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    private static ActivityApps open(AppType type, boolean tile) {
        // setup runs create, start, postCreate and resume and makes the activity visible, so the
        // list can lay out.
        return loaded(picker(type, tile).setup().get());
    }

    private static List<String> rows(Activity activity) {
        ViewGroup list = activity.findViewById(R.id.recycler_view);
        List<String> out = new ArrayList<>();
        // Only laid-out children are read; the assertions on whole lists rely on every row being
        // laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.row_label)).getText().toString());
        }
        return out;
    }

    private static void pick(Activity activity, String label) {
        ViewGroup list = activity.findViewById(R.id.recycler_view);
        int i = rows(activity).indexOf(label);
        // The message lists the rows that were seen, so a missing label shows what was there
        // instead.
        assertTrue(label + " in " + rows(activity), i >= 0);
        list.getChildAt(i).performClick();
        // Idling runs the work the click posts, such as showing a dialog or starting an activity.
        ShadowLooper.idleMainLooper();
    }

    /** The picked result, parcelled as Android hands it back to the caller. */
    private static AppSelectResult result(Activity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The round trip runs AppSelectResult's writeToParcel and CREATOR, so a field they skip
        // comes back unset and fails the assertions.
        Parcel parcel = Parcel.obtain();
        shadowOf(activity).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent data = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The unparcelled extras need the app's class loader to rebuild AppSelectResult.
        data.setExtrasClassLoader(AppSelectResult.class.getClassLoader());
        // This typed overload of getParcelableExtra exists from API 33.
        return data.getParcelableExtra("app_select_result", AppSelectResult.class);
    }

    /** Delivers the answer of the activity the picker started last for a result; returns what was started. */
    private static Intent answer(Activity activity, int code, Intent data) {
        // Takes the oldest start-for-result not yet checked, so each call answers the next pending
        // request in order.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        // Passing the started intent routes the result to the request code it was started with.
        shadowOf(activity).receiveResult(started.intent, code, data);
        ShadowLooper.idleMainLooper();
        return started.intent;
    }

    @Test
    public void appListIsSortedAndPickReturnsResultAfterAskingOutsideTileMode() {
        installLaunchers();
        ActivityApps activity = open(AppType.APP, false);
        List<String> rows = rows(activity);
        // indexOf is -1 for a missing row, so the >= 0 check keeps a missing Alpha from passing as
        // the earlier one.
        assertTrue(rows.toString(), rows.indexOf("Alpha") >= 0 && rows.indexOf("Alpha") < rows.indexOf("Zeta"));
        // Each row's icon comes through the App loader that MyAppGlideModule registers.
        ImageView icon = ((ViewGroup) activity.findViewById(R.id.recycler_view)).getChildAt(rows.indexOf("Zeta")).findViewById(R.id.row_icon);
        long deadline = System.nanoTime() + 30_000_000_000L;
        while (icon.getDrawable() == null) {
            assertTrue("icon not loaded", System.nanoTime() < deadline);
            Thread.yield();
            ShadowLooper.idleMainLooper();
        }
        // Outside tile mode the pick first asks with msg_create_shortcut, and nothing is returned
        // until OK is pressed.
        pick(activity, "Zeta");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.msg_create_shortcut), shadowOf(dialog).getMessage().toString());
        assertFalse(activity.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        AppSelectResult r = result(activity);
        assertEquals(AppType.APP, r.getAppType());
        assertEquals("Zeta", r.getAppName());
        assertEquals("com.example.zeta", r.getPackageName());
        assertEquals("com.example.zeta.Main", r.getActivityName());
        // In tile mode the pick returns at once.
        ShadowDialog.reset();
        ActivityApps tile = open(AppType.APP, true);
        pick(tile, "Alpha");
        // reset cleared the earlier dialog, so null here means the tile pick showed none.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("com.example.alpha.Main", result(tile).getActivityName());
    }

    @Test
    public void activityListShowsExportedActivitiesAndReturnsTheChoosersAction() {
        install("com.example.tools", "Tools", "com.example.tools.Open", true, null, null);
        install("com.example.hidden", "Hidden", "com.example.hidden.Inner", false, null, null);
        ActivityApps activity = open(AppType.ACTIVITY, true);
        // Tools has no intent filter and is still listed because it is exported; Hidden is not
        // exported and stays out.
        List<String> rows = rows(activity);
        assertTrue(rows.toString(), rows.contains("Tools"));
        assertFalse(rows.toString(), rows.contains("Hidden"));
        pick(activity, "Tools");
        // Answering the ActivityChoice request completes the pick; the returned intent is the one
        // the picker started.
        Intent chooser = answer(activity, Activity.RESULT_OK, new Intent()
                .putExtra("appName", "Tools").putExtra("packageName", "com.example.tools")
                .putExtra("activityName", "com.example.tools.Open").putExtra("appAction", Intent.ACTION_VIEW));
        assertEquals(ActivityChoice.class.getName(), chooser.getComponent().getClassName());
        assertEquals("com.example.tools", chooser.getStringExtra("packageName"));
        assertEquals("com.example.tools.Open", chooser.getStringExtra("activityName"));
        assertEquals("Tools", chooser.getStringExtra("appName"));
        // The chooser opens with ACTION_MAIN as its starting action, while the final result
        // carries the VIEW action it returned.
        assertEquals(Intent.ACTION_MAIN, chooser.getStringExtra("appAction"));
        // Tile mode is passed on to the chooser.
        assertTrue(chooser.getBooleanExtra("is_tile", false));
        AppSelectResult r = result(activity);
        assertEquals(AppType.ACTIVITY, r.getAppType());
        assertEquals("com.example.tools.Open", r.getActivityName());
        assertEquals(Intent.ACTION_VIEW, r.getAppAction());
    }

    @Test
    public void shortcutPickRunsTheAppsCreateShortcutScreenAndReturnsItsShortcut() {
        install("com.example.dialer", "Dialer", "com.example.dialer.Direct", true,
                Intent.ACTION_CREATE_SHORTCUT, Intent.CATEGORY_DEFAULT);
        ActivityApps activity = open(AppType.SHORTCUT, false);
        // Only the activity whose filter handles ACTION_CREATE_SHORTCUT is listed.
        assertEquals(List.of("Dialer"), rows(activity));
        // An answer without a shortcut intent, or with an icon resource that cannot be read, fails.
        pick(activity, "Dialer");
        answer(activity, Activity.RESULT_OK, new Intent());
        assertEquals(app.getString(R.string.shortcut_failure), ShadowToast.getTextOfLatestToast());
        Intent call = new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:123"));
        Intent.ShortcutIconResource gone = new Intent.ShortcutIconResource();
        // The icon resource names a package that is not installed, so it cannot be read.
        gone.packageName = "com.example.gone";
        gone.resourceName = "com.example.gone:drawable/icon";
        pick(activity, "Dialer");
        answer(activity, Activity.RESULT_OK, new Intent().putExtra(Intent.EXTRA_SHORTCUT_INTENT, call)
                .putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, gone));
        assertEquals(app.getString(R.string.shortcut_failure_icon), ShadowToast.getTextOfLatestToast());
        // A failed answer leaves the picker open, so the same row can be picked again.
        assertFalse(activity.isFinishing());
        pick(activity, "Dialer");
        // This third answer sends a bitmap icon instead of a resource, and it succeeds.
        Intent started = answer(activity, Activity.RESULT_OK, new Intent().putExtra(Intent.EXTRA_SHORTCUT_INTENT, call)
                .putExtra(Intent.EXTRA_SHORTCUT_NAME, "Call Bob")
                .putExtra(Intent.EXTRA_SHORTCUT_ICON, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // The picker started the app's own create-shortcut screen by explicit component.
        assertEquals(Intent.ACTION_CREATE_SHORTCUT, started.getAction());
        assertEquals(new ComponentName("com.example.dialer", "com.example.dialer.Direct"), started.getComponent());
        AppSelectResult r = result(activity);
        assertEquals(AppType.SHORTCUT, r.getAppType());
        assertEquals("com.example.dialer", r.getPackageName());
        // The shortcut intent is kept as its toUri(0) string.
        assertEquals(call.toUri(0), r.getShortcutIntent());
        assertEquals("Call Bob", r.getShortcutName());
        // getIcon holds encoded image bytes; decoding them gives back the 8-pixel width of the
        // bitmap that was sent.
        assertEquals(8, BitmapFactory.decodeByteArray(r.getIcon(), 0, r.getIcon().length).getWidth());
    }

    /** Robolectric shadows only the int-flags getActivityInfo; API 33's ComponentInfoFlags form gets the same answer here. */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    public static class FlagsPackageManager extends ShadowApplicationPackageManager {
        @Implementation
        protected ActivityInfo getActivityInfo(ComponentName name, PackageManager.ComponentInfoFlags flags) throws Exception {
            // getValue returns a long; the cast keeps its low 32 bits for the int form.
            return getActivityInfo(name, (int) flags.getValue());
        }
    }

    @Test
    @Config(shadows = FlagsPackageManager.class)
    public void staticShortcutListShowsTheAppsXmlShortcutsAndReturnsTheChosenOne() throws Exception {
        // target/other.apk holds com.example.other's res/xml/shortcuts.xml (src/test/other, built by pom.xml).
        AssetManager assets = AssetManager.class.getConstructor().newInstance();
        // The no-argument constructor and addAssetPath are reached by reflection to load a second
        // apk's resources into this process.
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, new File("target/other.apk").getAbsolutePath());
        // Resources built over those assets let the test resolve com.example.other's XML id.
        Resources res = new Resources(assets, app.getResources().getDisplayMetrics(), app.getResources().getConfiguration());
        ActivityInfo main = install("com.example.other", "Other", "com.example.other.Main", true, Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER);
        // Compose is copied from Main before metaData is set, so only Main declares the shortcuts.
        ActivityInfo compose = new ActivityInfo(main);
        compose.name = "com.example.other.Compose";
        shadowOf(app.getPackageManager()).addOrUpdateActivity(compose);
        main.metaData = new Bundle();
        // android.app.shortcuts points at the shortcuts XML resource; it is the meta-data key that
        // apps use to publish static shortcuts.
        main.metaData.putInt("android.app.shortcuts", res.getIdentifier("shortcuts", "xml", "com.example.other"));
        // Adding Main again stores it now that it carries the metadata.
        shadowOf(app.getPackageManager()).addOrUpdateActivity(main);
        // The shadow then returns these Resources for com.example.other, which is where the
        // shortcuts XML is read from.
        ShadowPackageManager.resources.put("com.example.other", res);
        ActivityApps activity = open(AppType.STATIC_SHORTCUT, true);
        assertEquals(List.of("Compose mail"), rows(activity));
        pick(activity, "Compose mail");
        AppSelectResult r = result(activity);
        assertEquals(AppType.STATIC_SHORTCUT, r.getAppType());
        assertEquals("com.example.other", r.getPackageName());
        assertEquals("com.example.other.Compose", r.getActivityName());
        assertEquals("Compose mail", r.getShortcutName());
        // The shortcut's intent becomes ACTION_SEND addressed to Compose, and the two are compared
        // as toUri(0) strings.
        assertEquals(new Intent(Intent.ACTION_SEND).setClassName("com.example.other", "com.example.other.Compose").toUri(0),
                r.getShortcutIntent());
    }

    @Test
    public void filterTypedWhileLoadingAndAfterShowsMatchingRows() throws Exception {
        installLaunchers();
        // Robolectric's package manager answers under this lock: holding it keeps the list loading.
        Field lock = ShadowPackageManager.class.getDeclaredField("lock");
        lock.setAccessible(true);
        ActivityApps activity;
        SearchView search;
        // synchronized is reentrant, so the main thread's own package-manager calls still go
        // through and only the loader thread waits.
        synchronized (lock.get(null)) {
            activity = picker(AppType.APP, true).setup().get();
            ShadowLooper.idleMainLooper();
            // While the loader is held, the progress view is still shown.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.content_progress).getVisibility());
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            search = (SearchView) toolbar.getMenu().findItem(R.id.M_FILTER).getActionView();
            // The query is typed before any rows exist; passing false only sets the text, and the
            // filter must still apply when the rows arrive.
            search.setQuery("alp", false);
        }
        loaded(activity);
        // Leaving the block frees the loader, and the list arrives already filtered.
        assertEquals(View.GONE, activity.findViewById(R.id.content_progress).getVisibility());
        assertEquals(List.of("Alpha"), rows(activity));
        // Matching ignores case, so ZETA finds Zeta.
        search.setQuery("ZETA", false);
        assertEquals(List.of("Zeta"), rows(activity));
        // An empty query shows every row again.
        search.setQuery("", false);
        assertTrue(rows(activity).containsAll(List.of("Alpha", "Zeta")));
        // Up leaves without a pick.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
        // Leaving without a pick gives a canceled result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void recentsWithoutUsageAccessOpensUsageAccessSettings() {
        // MODE_DEFAULT is the state of the usage-stats op before any grant, so ActivityRecents
        // sees no usage access.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        ActivityRecents activity = Robolectric.buildActivity(ActivityRecents.class,
                new Intent(Intent.ACTION_MAIN).setClass(app, ActivityRecents.class)).setup().get();
        long deadline = System.nanoTime() + 30_000_000_000L;
        // Finishing waits on the recents check, so the loop idles the main looper until the
        // activity closes.
        while (!activity.isFinishing()) {
            assertTrue("recents did not finish", System.nanoTime() < deadline);
            Thread.yield();
            ShadowLooper.idleMainLooper();
        }
        assertEquals(app.getString(R.string.msg_allow), ShadowToast.getTextOfLatestToast());
        // The activity sends the user to the usage access screen before it closes.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
