/*
 * Robolectric tests that drive the launcher screen as a user would: rows are found by their
 * visible text and clicked, dialogs are answered through their buttons, and pickers the screen
 * starts for a result are answered through the shadow activity. After every UI step the main
 * looper is idled, so that work the screen posts has run before anything is asserted. Shortcut
 * outcomes are read from the ShortcutManager's pinned list. The seen set lets newPin isolate the
 * single shortcut each step adds, so a test that pins several times must call newPin after each
 * pin. A small contacts provider registered under the contacts authority answers the contact
 * lookups.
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
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.zaldatec.shortcut_plus.model.AppSelectResult;
import net.zaldatec.shortcut_plus.ui.ActivityApps;
import net.zaldatec.shortcut_plus.ui.ActivityBookmark;
import net.zaldatec.shortcut_plus.ui.ActivityCommand;
import net.zaldatec.shortcut_plus.ui.ActivityOptions;
import net.zaldatec.shortcut_plus.ui.ActivitySetting;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import unnamed.AppType;

/** The launcher (ActivitySetting): its rows, pickers, dialogs, widget set-up and the bookmark share. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Prefix of the app's own action names; for example, P + "ACTION_SILENT" is the action a
     * Ringer silent shortcut carries.
     */
    private static final String P = "net.zaldatec.shortcut_plus.";
    /**
     * Robolectric gives each test a fresh application, so preferences, permissions and pinned
     * shortcuts start empty in every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs the activity through create, start and resume. The idle afterwards runs
     * anything posted during startup, such as the bookmark dialog of a shared URL, before the
     * caller looks for it.
     */
    private ActivitySetting launch(Intent intent) {
        ActivitySetting activity = Robolectric.buildActivity(ActivitySetting.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Sends the same intent the home screen would, so the screen sees a plain launch and not the
     * widget-configure or share intents built in other tests.
     */
    private ActivitySetting launcher() {
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Clicks the row that shows title, as a user's tap on it. */
    private static void clickRow(Activity activity, String title) {
        // Takes the first view in the window, depth-first, whose text equals title exactly.
        View view = find(activity.getWindow().getDecorView(), title);
        assertNotNull(title, view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Pre-order search. contentEquals compares characters only, so a spanned or styled text still
     * matches a plain String. It returns null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Idles first so that a dialog shown from a posted runnable already exists. The cast assumes
     * the newest dialog is an AlertDialog.
     */
    private static AlertDialog dialog() {
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * The idle lets the button's handler finish, including any toast, activity start or pin it
     * triggers.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Delivers the result of the activity the screen started last for a result. */
    private static Intent deliver(Activity activity, int resultCode, Intent data) {
        // Taking the next entry also removes it from the shadow's queue. Passing back the same
        // intent lets the shadow find the request code the screen used, so onActivityResult
        // receives the matching code.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
        ShadowLooper.idleMainLooper();
        // Returned so callers can check which picker or screen was opened.
        return started.intent;
    }

    private List<ShortcutInfo> pinned() {
        // Robolectric's ShortcutManager keeps the shortcuts the app requested to pin. Pinning
        // counts as supported until a test switches it off.
        return app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
    }

    /**
     * IDs already handed out by newPin. JUnit makes a new instance per test, so the set starts
     * empty with each test.
     */
    private final Set<String> seen = new HashSet<>();

    /** The one shortcut pinned since the last call. */
    private ShortcutInfo newPin() {
        List<ShortcutInfo> fresh = new ArrayList<>();
        // add() returns false for an ID seen before, so only new pins are kept. For example, with
        // pins A and B and seen = {A}, fresh becomes [B] and seen becomes {A, B}.
        for (ShortcutInfo info : pinned()) if (seen.add(info.getId())) fresh.add(info);
        // Fails when a step pinned nothing or pinned more than one shortcut.
        assertEquals(1, fresh.size());
        return fresh.get(0);
    }

    @Test
    public void commandRowPinsShortcutToActivityCommand() {
        ActivitySetting activity = launcher();
        // With pinning supported, a command row pins at once, with no dialog.
        clickRow(activity, "Ringer silent");
        ShortcutInfo pin = newPin();
        assertEquals("Ringer silent", pin.getShortLabel().toString());
        Intent intent = pin.getIntent();
        assertEquals(ActivityCommand.class.getName(), intent.getComponent().getClassName());
        assertEquals(P + "ACTION_SILENT", intent.getAction());
        // A launcher that takes no shortcuts offers to run the action at once.
        shadowOf(app.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(false);
        clickRow(activity, "Home");
        // With pinning switched off, the row opens a confirmation dialog, and its positive button
        // runs the command directly.
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void optionsMenuOpensActivityOptions() {
        ActivitySetting activity = launcher();
        // clickMenuItem returns false when the menu has no item with that id.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.M_OPTIONS));
        assertEquals(ActivityOptions.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void contactsPermissionIsAgreedAskedAndResumesTheRow() {
        ActivitySetting activity = launcher();
        clickRow(activity, "Call");
        // The first use of a contacts row shows an agreement dialog. Accepting it stores the
        // agreement flag and then asks for the permission.
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("agree_permissions_contacts", false));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.READ_CONTACTS", request.requestedPermissions[0]);
        // Granted in the shadow before the callback, in case the screen checks the permission
        // again there.
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS");
        // Robolectric does not answer the permission request itself, so the callback is made here
        // with the request's own code and permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        // The grant resumes the row that asked for it, which opens the contact picker.
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // Once agreed, the request comes at once; a refusal only tells to allow it.
        shadowOf(app).denyPermissions("android.permission.READ_CONTACTS");
        clickRow(activity, "SMS");
        // No agreement dialog appears this time, because the flag stored earlier skips it.
        request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.msg_allow), ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult next;
        // Drains every start that is still queued. None of them may be a contact pick, since the
        // permission was refused.
        while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            assertFalse(Intent.ACTION_PICK.equals(next.intent.getAction()));
        }
    }

    /** Contact 5 has two numbers and one address; contact 6 has nothing. */
    public static final class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Values are placed by position into whatever projection the screen asks for. MatrixCursor
         * rejects a row whose length differs from the projection, so the screen must ask for two
         * columns on a contact and three on its data rows.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            String path = uri.getPath();
            // A contact lookup returns the id from the URI plus a name, for any id.
            if (path.startsWith("/contacts/")) {
                cursor.addRow(new Object[]{uri.getLastPathSegment(), "Ann"});
            } else if ("5".equals(args[0]) && path.equals("/data/phones")) {
                cursor.addRow(new Object[]{1, null, "555-0100"});
                cursor.addRow(new Object[]{3, null, "555-0199"});
            } else if ("5".equals(args[0])) {
                cursor.addRow(new Object[]{1, null, "ann@example.com"});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Builds what the contacts picker returns: a contact URI whose last segment is the id.
     */
    private static Intent contact(int id) {
        return new Intent().setData(Uri.parse("content://com.android.contacts/contacts/" + id));
    }

    @Test
    public void contactPickMakesCallSmsAndMailShortcuts() {
        // Queries the app makes to the contacts authority now reach Contacts.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        // Granted up front, so no agreement dialog or permission request gets in the way.
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS");
        ActivitySetting activity = launcher();
        // Two numbers: a list, and the chosen one is dialled.
        clickRow(activity, "Call");
        deliver(activity, Activity.RESULT_OK, contact(5));
        // Two numbers produce a choice dialog whose list holds them in cursor order.
        ListView list = (ListView) find(dialog().getWindow().getDecorView(), ListView.class);
        // Position 1 is the second row, so the second number becomes the tel: data.
        shadowOf(list).performItemClick(1);
        ShadowLooper.idleMainLooper();
        ShortcutInfo pin = newPin();
        assertEquals("Ann", pin.getShortLabel().toString());
        assertEquals(Intent.ACTION_DIAL, pin.getIntent().getAction());
        assertEquals("tel:555-0199", pin.getIntent().getDataString());
        // One address: the shortcut at once.
        clickRow(activity, "Mail");
        deliver(activity, Activity.RESULT_OK, contact(5));
        // A single address skips the choice list and pins directly.
        Intent mail = newPin().getIntent();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getScheme());
        assertEquals("ann@example.com", mail.getData().getSchemeSpecificPart());
        // No number: a message, no shortcut.
        clickRow(activity, "SMS");
        deliver(activity, Activity.RESULT_OK, contact(6));
        assertEquals(app.getString(R.string.msg_not_registered_phone_number), ShadowToast.getTextOfLatestToast());
        // Only the call and mail shortcuts exist, because contact 6 produced none.
        assertEquals(2, pinned().size());
    }

    /**
     * Same pre-order walk as the text overload, but it matches the first view of the given class.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void fileRowPicksDocumentAndNamesTheShortcut() {
        ActivitySetting activity = launcher();
        clickRow(activity, "File");
        String doc = "content://com.android.externalstorage.documents/document/primary%3ADocs%2Fplan.pdf";
        // Returning the picker's intent shows the row asked for a document through
        // ACTION_OPEN_DOCUMENT.
        Intent picker = deliver(activity, Activity.RESULT_OK, new Intent().setData(Uri.parse(doc)));
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        AlertDialog dialog = dialog();
        EditText name = dialog.findViewById(R.id.etText);
        // The name is required: an empty one keeps the dialog open.
        name.setText(" ");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(dialog.isShowing());
        assertEquals(0, pinned().size());
        name.setText("Plan");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        ShortcutInfo pin = newPin();
        assertEquals("Plan", pin.getShortLabel().toString());
        assertEquals(P + "ACTION_FILE", pin.getIntent().getAction());
        // The document URI travels in the extra named packageName, the same key app shortcuts use
        // for the package.
        assertEquals(doc, pin.getIntent().getStringExtra("packageName"));
    }

    @Test
    public void folderNameSuggestion() {
        ActivitySetting activity = launcher();
        String tree = "content://com.android.externalstorage.documents/tree/";
        // Pairs of tree URI and expected suggested name. A bare primary root becomes Internal
        // storage, another volume's root becomes External storage, and a nested path suggests its
        // last segment: primary%3AMusic%2FLive%20Set decodes to primary:Music/Live Set, which
        // suggests Live Set.
        String[][] cases = {
                {tree + "primary%3A", "Internal storage"},
                {tree + "1A2B-3C4D%3A", "External storage"},
                {tree + "primary%3AMusic", "Music"},
                {tree + "primary%3AMusic%2FLive%20Set", "Live Set"},
                {"content://com.android.providers.downloads.documents/tree/downloads", "Downloads"},
        };
        // Every case reuses the same screen, so newPin must find exactly one new pin per round.
        for (String[] c : cases) {
            clickRow(activity, "Folder");
            Intent picker = deliver(activity, Activity.RESULT_OK, new Intent().setData(Uri.parse(c[0])));
            assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
            AlertDialog dialog = dialog();
            // The URI is the failure message, so a failing assertion names the case.
            assertEquals(c[0], c[1], ((EditText) dialog.findViewById(R.id.etText)).getText().toString());
            press(dialog, AlertDialog.BUTTON_POSITIVE);
            ShortcutInfo pin = newPin();
            assertEquals(c[1], pin.getShortLabel().toString());
            assertEquals(P + "ACTION_FOLDER", pin.getIntent().getAction());
            assertEquals(c[0], pin.getIntent().getStringExtra("packageName"));
        }
    }

    @Test
    public void appRowOpensActivityAppsAndPinsThePick() {
        ActivitySetting activity = launcher();
        clickRow(activity, "App");
        // A dialog comes before the app list opens, and the positive button accepts it.
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        AppSelectResult pick = new AppSelectResult(AppType.APP, "Shortcut+", app.getPackageName(),
                ActivitySetting.class.getName(), "", "", null, "");
        // One delivery both answers ActivityApps with a chosen app and returns the intent that
        // opened it.
        Intent started = deliver(activity, Activity.RESULT_OK, new Intent().putExtra("app_select_result", pick));
        assertEquals(ActivityApps.class.getName(), started.getComponent().getClassName());
        // The row tells ActivityApps what kind of entry to list through the app_type extra.
        assertEquals(AppType.APP, started.getSerializableExtra("app_type"));
        ShortcutInfo pin = newPin();
        assertEquals("Shortcut+", pin.getShortLabel().toString());
        assertEquals(P + "ACTION_APP", pin.getIntent().getAction());
        assertEquals(app.getPackageName(), pin.getIntent().getStringExtra("packageName"));
        assertEquals(ActivitySetting.class.getName(), pin.getIntent().getStringExtra("activityName"));
    }

    @Test
    public void widgetConfigureStoresKeysUpdatesWidgetAndReturnsOk() {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        // The bound widget's provider is the small one. The id is bound so the manager can render
        // its views later.
        info.provider = new ComponentName(app, WidgetMainSmall.class);
        int id = 7;
        shadowOf(manager).addBoundWidget(id, info);
        // The configure intent carries the widget id, which switches the screen from pinning to
        // widget set-up.
        ActivitySetting activity = launch(new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(app, ActivitySetting.class).putExtra("appWidgetId", id));
        // In this mode a row opens the widget settings dialog instead of pinning.
        clickRow(activity, "Wi-Fi on/off");
        AlertDialog dialog = dialog();
        ((SeekBar) dialog.findViewById(R.id.sbAlpha)).setProgress(40);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Each widget key ends with the widget id, so widget 7 uses widget_alpha7, widget_action7
        // and widget_name7.
        assertEquals(40, prefs.getInt("widget_alpha" + id, -1));
        assertEquals(P + "ACTION_WIFI", prefs.getString("widget_action" + id, ""));
        assertEquals("Wi-Fi on/off", prefs.getString("widget_name" + id, ""));
        assertEquals(0, pinned().size());
        // A configure screen must return RESULT_OK with the widget id, or the launcher drops the
        // widget.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(id, shadowOf(activity).getResultIntent().getIntExtra("appWidgetId", -1));
        assertTrue(activity.isFinishing());
        // The view exists only because the screen pushed RemoteViews for id 7 before finishing.
        TextView title = shadowOf(manager).getViewFor(id).findViewById(R.id.TV_TITLE);
        assertEquals("Wi-Fi on/off", title.getText().toString());
    }

    @Test
    public void sharedUrlOpensBookmarkDialogAndPinsIt() {
        // ActivityBookmark is only created. It reads the shared text, finishes and forwards the
        // data to the launcher screen.
        Activity share = Robolectric.buildActivity(ActivityBookmark.class, new Intent(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Example Domain https://example.com/a")).create().get();
        assertTrue(share.isFinishing());
        Intent forwarded = shadowOf(share).getNextStartedActivity();
        assertEquals(ActivitySetting.class.getName(), forwarded.getComponent().getClassName());
        // The forwarded intent opens the bookmark dialog directly. The shared text is split into
        // the title before the address and the address itself.
        ActivitySetting activity = launch(forwarded);
        AlertDialog dialog = dialog();
        assertEquals("Example Domain", ((EditText) dialog.findViewById(R.id.etTitle)).getText().toString());
        assertEquals("https://example.com/a", ((EditText) dialog.findViewById(R.id.etUrl)).getText().toString());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        ShortcutInfo pin = newPin();
        assertEquals("Example Domain", pin.getShortLabel().toString());
        assertEquals(Intent.ACTION_VIEW, pin.getIntent().getAction());
        assertEquals("https://example.com/a", pin.getIntent().getDataString());
        // A screen opened by a share closes itself once the bookmark is pinned.
        assertTrue(activity.isFinishing());
        // Cancel closes the screen without a shortcut.
        ActivitySetting again = launch(forwarded);
        press(dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(again.isFinishing());
        // Still only the first bookmark, because the cancelled one pinned nothing.
        assertEquals(1, pinned().size());
    }

    @Test
    public void bookmarkDialogRefusesBadAddressesAndShareWithoutUrlStartsNothing() {
        Activity share = Robolectric.buildActivity(ActivityBookmark.class, new Intent(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "no address here")).create().get();
        assertTrue(share.isFinishing());
        // Text with no address forwards nothing, so the launcher screen never opens.
        assertNull(shadowOf(share).getNextStartedActivity());
        ActivitySetting activity = launcher();
        clickRow(activity, "Bookmark");
        AlertDialog dialog = dialog();
        ((EditText) dialog.findViewById(R.id.etTitle)).setText("Site");
        // An empty address, a non-http scheme, a space in the host and a scheme with no host must
        // each keep the dialog open.
        for (String bad : new String[]{"", "ftp://example.com", "http://exa mple.com", "https://"}) {
            ((EditText) dialog.findViewById(R.id.etUrl)).setText(bad);
            press(dialog, AlertDialog.BUTTON_POSITIVE);
            assertTrue(bad, dialog.isShowing());
        }
        assertEquals(0, pinned().size());
        // Opened from the launcher rather than by a share, the screen stays open after a refusal.
        assertFalse(activity.isFinishing());
    }
}
