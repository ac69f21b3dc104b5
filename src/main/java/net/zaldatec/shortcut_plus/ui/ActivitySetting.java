/*
 * Hosts the preference screen on which the user builds home-screen shortcuts or sets up a widget,
 * while the nested SettingsFragment holds all the row logic. onCreate reads an optional widget id
 * and pre-sets a cancelled result for it. It then installs the fragment on first creation and
 * starts a coroutine that loads app info. In the fragment, a row click either starts a picker or a
 * dialog through one of the launchers registered at construction, or goes straight to
 * createShortcut. createShortcut records the last shortcut in fields, keeps access to picked
 * content, and then either shows the widget dialog or asks the launcher to pin the shortcut.
 */
package net.zaldatec.shortcut_plus.ui;

import android.app.DownloadManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlin.coroutines.Continuation;

import net.zaldatec.shortcut_plus.R;

import unnamed.ActionDispatcher;
import unnamed.ActivitySettingSuspendLambdaKt;
import unnamed.AlphaDialog;
import unnamed.AppType;
import unnamed.BackCallback;
import unnamed.BaseActivity;
import unnamed.BasePreferenceFragment;
import unnamed.ContactActionListener;
import unnamed.CoroutineLauncher;
import unnamed.DialogManager;
import unnamed.EditTextDialog;
import unnamed.InsetsHelper;
import unnamed.PermissionsDialog;
import unnamed.ShortcutDialogCallback;
import unnamed.UiHelper;
import unnamed.UrlDialog;

/**
 * The launcher: one row per action the app offers; a row makes a home-screen shortcut that runs it.
 * Started as a widget's configure activity ("appWidgetId") a row sets up that widget instead, and
 * started with ACTION_BOOKMARK (ActivityBookmark) it opens the bookmark dialog at once.
 */
public final class ActivitySetting extends BaseActivity {
   /**
    * AppWidgetManager's invalid id marks a normal launch, in which no widget is being configured.
    */
   public static final int NO_ID = AppWidgetManager.INVALID_APPWIDGET_ID;
   public int widgetId = NO_ID;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      EdgeToEdge.enable(this);
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_setting);
      Toolbar toolbar = this.findViewById(R.id.toolbar);
      this.setSupportActionBar(toolbar);
      InsetsHelper.applyInsets(toolbar, 23);
      InsetsHelper.applyInsets(this.findViewById(R.id.fragment_container), 29);
      // A widget host waits for RESULT_OK with the id; backing out before a row is chosen cancels
      // the new widget.
      this.widgetId = this.getIntent().getIntExtra("appWidgetId", NO_ID);
      if (this.widgetId != NO_ID) {
         this.setResult(RESULT_CANCELED, new Intent().putExtra("appWidgetId", this.widgetId));
      }
      this.getOnBackPressedDispatcher().addCallback(new BackCallback(new ActionDispatcher(this, (byte) 4)));
      // Runs only on first creation: after a re-creation the fragment manager restores
      // SettingsFragment itself, and replacing it again would discard the restored fragment's
      // state.
      if (savedInstanceState == null) {
         BackStackRecord transaction = new BackStackRecord(this.getSupportFragmentManager());
         transaction.replace(R.id.fragment_container, new SettingsFragment());
         transaction.commit();
      }
      // The load is tied to the activity's lifecycle scope rather than to a global one.
      CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
            (scope, continuation) -> ActivitySettingSuspendLambdaKt.runLoadAppInfo(this, (Continuation) continuation), 3);
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.menu_setting, menu);
      return true;
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() == R.id.M_OPTIONS) {
         this.startActivity(new Intent(this, ActivityOptions.class));
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   /**
    * The rows (R.xml.pref_setting): each key is an action name without the package prefix. Every
    * row goes through PermissionClickListener to onPreferenceClick; "purchase" opens the purchase
    * screen.
    */
   public static final class SettingsFragment extends BasePreferenceFragment {
      /**
       * Row keys lack this prefix, so the action handed to createShortcut is PREFIX + key, and
       * shortcutIntent strips PREFIX.length() characters off again.
       */
      private static final String PREFIX = "net.zaldatec.shortcut_plus.";
      /** The rows ActivityApps serves, in AppType order. */
      private static final List<String> APP_KEYS = Arrays.asList("ACTION_APP", "ACTION_APP_ACTIVITY", "ACTION_SHORTCUT", "ACTION_APP_SHORTCUT");
      /** What the contact pick needs: the contact's numbers and addresses. */
      public static final String[] contactsPermissions = new String[]{"android.permission.READ_CONTACTS"};
      /**
       * One shared instance serves the purchase row and every dialog, while each launcher gets its
       * own instance that carries its kind.
       */
      public final ShortcutDialogCallback dialogCallback;
      // Permission requests: contacts, BLUETOOTH_CONNECT, POST_NOTIFICATIONS.
      public final ActivityResultLauncher contactsPermissionLauncher;
      public final ActivityResultLauncher bluetoothPermissionLauncher;
      public final ActivityResultLauncher notificationPermissionLauncher;
      // Pickers; each number is the ShortcutDialogCallback kind that handles the result.
      public final ActivityResultLauncher fileLauncher;
      public final ActivityResultLauncher appsLauncher;
      public final ActivityResultLauncher folderLauncher;
      public final ActivityResultLauncher contactLauncher;
      public final ActivityResultLauncher imageLauncher;
      public final ActivityResultLauncher musicLauncher;
      public final ActivityResultLauncher videoLauncher;
      /**
       * The row whose action is waiting. handlePermissionResults replays a click on it, and
       * openAppList reads its key to pick the app type, and both methods cope with it being null.
       */
      public Preference mTarget;
      public Preference mCall;
      public Preference mSms;
      public Preference mMail;
      public Preference mBluetoothOn;
      public Preference mBluetoothOff;
      public Preference mBluetooth;
      public Preference mTts;
      public Uri mUri;
      public boolean pendingCreate;
      /** The picked contact's _id. */
      public int contactId;
      public String contactName = "";
      public CharSequence[] mAddressItems;
      public String folderUri = "";
      public String folderName = "";
      // The last shortcut made, kept for the widget set-up.
      public String actionName = "";
      public String shortcutLabel = "";
      public String shortcutUri = "";
      public String packageOrData = "";
      public String activityOrUri = "";
      public Bitmap iconBitmap;
      /**
       * Set in onViewCreated from the activity's action; when it is true, a successful pin
       * finishes the activity.
       */
      public boolean bookmarkMode;

      /**
       * Launchers are registered in the constructor because registerForActivityResult must be
       * called before the fragment is created.
       */
      public SettingsFragment() {
         this.contactsPermissionLauncher = this.register(3);
         this.bluetoothPermissionLauncher = this.register(5);
         this.notificationPermissionLauncher = this.register(6);
         this.fileLauncher = this.register(1);
         this.appsLauncher = this.register(2);
         this.folderLauncher = this.register(4);
         this.contactLauncher = this.register(7);
         this.imageLauncher = this.register(8);
         this.musicLauncher = this.register(9);
         this.videoLauncher = this.register(10);
         this.dialogCallback = new ShortcutDialogCallback(this, (byte) 0);
      }

      /** Kinds 3, 5 and 6 request permissions; the others start an activity for its result. */
      private ActivityResultLauncher register(int kind) {
         // For example, register(5) gets RequestMultiplePermissions and register(2) gets
         // StartActivityForResult, and the kind passed to ShortcutDialogCallback is what tells
         // their results apart.
         boolean permissions = kind == 3 || kind == 5 || kind == 6;
         ActivityResultContract contract = permissions
               ? new ActivityResultContracts.RequestMultiplePermissions()
               : new ActivityResultContracts.StartActivityForResult();
         return this.registerForActivityResult(contract, new ShortcutDialogCallback(this, (byte) kind));
      }

      @Override
      public final void onCreatePreferences(String rootKey) {
         this.loadPreferences(rootKey, R.xml.pref_setting);
         this.bind(this.getPreferenceScreen(), new PermissionClickListener(this));
         Preference purchase = this.findPreference("purchase");
         // Assigned after bind, so for this row it replaces the PermissionClickListener that bind
         // installed, and the purchase row skips the permission step.
         purchase.mOnClickListener = this.dialogCallback;
         this.mCall = this.findPreference("ACTION_CALL");
         this.mSms = this.findPreference("ACTION_SMS");
         this.mMail = this.findPreference("ACTION_MAIL");
         this.mBluetoothOn = this.findPreference("ACTION_BLUETOOTH_ON");
         this.mBluetoothOff = this.findPreference("ACTION_BLUETOOTH_OFF");
         this.mBluetooth = this.findPreference("ACTION_BLUETOOTH");
         this.mTts = this.findPreference("ACTION_TTS");
      }

      /**
       * Recurses depth-first into nested PreferenceGroups, so only leaf rows get the listener and
       * the groups themselves never do.
       */
      private void bind(PreferenceGroup group, PermissionClickListener listener) {
         for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference row = group.getPreference(i);
            if (row instanceof PreferenceGroup) {
               this.bind((PreferenceGroup) row, listener);
            } else {
               row.mOnClickListener = listener;
            }
         }
      }

      @Override
      public final void onViewCreated(View view, Bundle savedInstanceState) {
         super.onViewCreated(view, savedInstanceState);
         Intent intent = this.requireActivity().getIntent();
         // Compares the full prefixed action, net.zaldatec.shortcut_plus.ACTION_BOOKMARK; a launch
         // with no action gives false because equals is called on the constant.
         this.bookmarkMode = (PREFIX + "ACTION_BOOKMARK").equals(intent.getAction());
         // After a re-creation the dialog is restored by the fragment manager.
         if (this.bookmarkMode && savedInstanceState == null) {
            // The title and url extras prefill the dialog, and a missing extra becomes a null
            // argument.
            this.showDialog(new UrlDialog(), intent.getStringExtra("title"), intent.getStringExtra("url"), "DIALOG_BOOKMARK");
         }
      }

      private void showDialog(DialogFragment dialog, String title, String text, String tag) {
         Bundle args = new Bundle();
         args.putString("title", title);
         // The bookmark dialog reads its text under "url" and every other dialog reads it under
         // "text"; for example, tag DIALOG_TTS_TEXT stores its value under "text".
         args.putString(tag.equals("DIALOG_BOOKMARK") ? "url" : "text", text);
         dialog.setArguments(args);
         DialogManager.showDialog(this.getParentFragmentManager(), dialog, tag, this, this.dialogCallback);
      }

      /** Runs a row's action; PermissionClickListener calls it once the row's permissions are held. */
      public final void onPreferenceClick(Preference preference) {
         String key = preference.getKey();
         try {
            // A String switch throws NullPointerException for a null key, and the catch below
            // reports that like any other failure.
            switch (key) {
               case "ACTION_CALL":
               case "ACTION_SMS":
               case "ACTION_MAIL":
                  // Call, SMS and mail share one contact pick, and the pick intent carries nothing
                  // about which of these rows asked for it.
                  this.contactLauncher.launch(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), null);
                  return;
               case "ACTION_FILE":
                  this.fileLauncher.launch(document("*/*"), null);
                  return;
               case "ACTION_IMAGE":
                  this.imageLauncher.launch(document("image/*"), null);
                  return;
               case "ACTION_MUSIC":
                  this.musicLauncher.launch(document("audio/*"), null);
                  return;
               case "ACTION_VIDEO":
                  this.videoLauncher.launch(document("video/*"), null);
                  return;
               case "ACTION_FOLDER":
                  // The tree pick asks for read, write and persistable grants, so that a later
                  // takePersistableUriPermission on the returned URI can succeed.
                  this.folderLauncher.launch(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION), null);
                  return;
               case "ACTION_TTS":
                  this.showDialog(new EditTextDialog(), "", "", "DIALOG_TTS_TEXT");
                  return;
               case "ACTION_BOOKMARK":
                  this.showDialog(new UrlDialog(), "", "", "DIALOG_BOOKMARK");
                  return;
               case "ACTION_APP":
               case "ACTION_APP_ACTIVITY":
               case "ACTION_SHORTCUT":
               case "ACTION_APP_SHORTCUT":
                  // The app list reads the installed apps: the user agrees to that once.
                  if (this.getPrefsStore().prefs.getBoolean("agree_permissions_apps", false)) {
                     this.openAppList();
                  } else {
                     PermissionsDialog dialog = new PermissionsDialog();
                     Bundle args = new Bundle();
                     args.putInt("id", R.array.permission_apps_entries);
                     dialog.setArguments(args);
                     DialogManager.showDialog(this.getParentFragmentManager(), dialog, "DIALOG_PERMISSIONS_APPS", this, this.dialogCallback);
                  }
                  return;
               default:
                  // A command: the shortcut runs ActivityCommand, with the icon ic_<command>.
                  int icon = this.getResources().getIdentifier("ic_" + key.substring(7).toLowerCase(Locale.ROOT), "mipmap", this.requireContext().getPackageName());
                  // Commands carry no data, so data1, data2 and appAction are empty and the icon
                  // comes only from the resource id.
                  this.createShortcut(PREFIX + key, String.valueOf(preference.getTitle()), "", "", icon, null, "");
            }
         } catch (Exception e) {
            // For example no app to pick a contact or document with.
            UiHelper.handleException(this.requireContext(), e);
         }
      }

      /** A document pick the app may keep reading (and writing) after a restart. */
      private static Intent document(String type) {
         return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
      }

      /** Resumes the row that asked for the permissions once all are granted. */
      public final void handlePermissionResults(Map<String, Boolean> results) {
         // Three conditions must all hold: a non-empty map (the permission contract returns an
         // empty one when the request is cancelled), no denied permission, and a row to resume.
         // Otherwise the user is told to allow the permissions.
         if (!results.isEmpty() && !results.containsValue(false) && this.mTarget != null) {
            // Re-entering onPreferenceClick runs the row's own action again, this time with the
            // permissions held.
            this.onPreferenceClick(this.mTarget);
         } else {
            UiHelper.showToast(this.requireContext(), R.string.msg_allow, Toast.LENGTH_SHORT);
         }
      }

      /** ActivityApps lists the AppType of the clicked row; its pick comes back to kind 2. */
      public final void openAppList() {
         // For example, key ACTION_SHORTCUT gives index 2 and so AppType.values()[2]. A key not in
         // APP_KEYS gives -1, which is clamped to 0, the first AppType. This relies on AppType's
         // constants being in APP_KEYS order.
         int index = this.mTarget == null ? 0 : Math.max(0, APP_KEYS.indexOf(this.mTarget.getKey()));
         this.appsLauncher.launch(new Intent(this.requireContext(), ActivityApps.class).putExtra("app_type", AppType.values()[index]).putExtra("is_tile", false), null);
      }

      /**
       * Makes the shortcut of an action: data1 and data2 are its package and activity, number,
       * address, text or URI, and data2 a stored intent for the shortcut actions (see
       * shortcutIntent). In widget set-up the AlphaDialog follows; otherwise the shortcut is pinned.
       */
      public final void createShortcut(String action, String label, String data1, String data2, int iconResId, Bitmap icon, String appAction) {
         Context context = this.requireContext();
         try {
            // The intent is built first, so a stored URI that does not parse aborts with
            // URISyntaxException before any of the fields below are overwritten.
            Intent intent = shortcutIntent(context, action, data1, data2, appAction);
            this.actionName = action;
            this.shortcutLabel = label;
            this.packageOrData = data1;
            this.activityOrUri = data2;
            this.iconBitmap = icon;
            // Stored with URI_INTENT_SCHEME so that launchShortcut can parse it back with the same
            // flag.
            this.shortcutUri = intent.toUri(Intent.URI_INTENT_SCHEME);
            // A picked document or folder is opened later, so its access is kept (read and write
            // when granted, else read).
            if (data1.startsWith("content:")) {
               // Mode 3 is the read and write grant flags together, and mode 1 is read only. The
               // first call that does not throw SecurityException wins; if both throw, no access
               // is kept and creation carries on.
               for (int mode : new int[]{3, 1}) {
                  try {
                     context.getContentResolver().takePersistableUriPermission(Uri.parse(data1), mode);
                     break;
                  } catch (SecurityException notPersistable) {
                  }
               }
            }
            // A widget set-up never pins a shortcut: it stops after showing AlphaDialog, and the
            // activity's pre-set cancelled result stays in place until something else replaces it.
            if (((ActivitySetting) this.requireActivity()).widgetId != NO_ID) {
               DialogManager.showDialog(this.getParentFragmentManager(), new AlphaDialog(), "DIALOG_SETTING_WIDGET", this, this.dialogCallback);
               return;
            }
            // TextUtils.isEmpty also treats null as empty, so the shortcut never gets a blank
            // label.
            String name = TextUtils.isEmpty(label) ? this.getString(R.string.app_name) : label;
            boolean pinned = true;
            // From Android O the request goes through ShortcutManager, and pinned is false when
            // the launcher cannot pin or requestPinShortcut returns false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
               ShortcutManager manager = context.getSystemService(ShortcutManager.class);
               // A random UUID gives every pin its own id, so no two shortcuts made here share an
               // id.
               pinned = manager.isRequestPinShortcutSupported() && manager.requestPinShortcut(new ShortcutInfo.Builder(context, UUID.randomUUID().toString())
                     .setShortLabel(name).setIntent(intent)
                     .setIcon(icon != null ? Icon.createWithBitmap(icon) : Icon.createWithResource(context, iconResId)).build(), null);
            } else {
               // Older versions send the legacy launcher broadcast, which gives no answer, so
               // pinned stays true.
               Intent install = new Intent("com.android.launcher.action.INSTALL_SHORTCUT").putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent).putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
               if (icon != null) {
                  install.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon);
               } else {
                  install.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(context, iconResId));
               }
               context.sendBroadcast(install);
            }
            if (!pinned) {
               // The launcher takes no shortcuts: offer to run the action now.
               MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
               builder.setMessage(R.string.msg_pin_not_supported);
               builder.setPositiveButton(android.R.string.ok, new ContactActionListener(this, (byte) 0));
               builder.setNegativeButton(android.R.string.cancel, null);
               builder.show();
            } else if (this.bookmarkMode) {
               // In bookmark mode the activity closes only after a pin that was accepted; when
               // pinning failed, it stays open for the dialog above.
               this.requireActivity().finish();
            }
         } catch (Exception e) {
            UiHelper.handleException(context, e);
         }
      }

      /**
       * The shortcut's intent: ActivityCommand for the actions it runs, with the extras it reads;
       * a direct intent for the others.
       */
      private static Intent shortcutIntent(Context context, String action, String data1, String data2, String appAction) throws URISyntaxException {
         // The action must start with PREFIX. A shorter string throws
         // StringIndexOutOfBoundsException, which createShortcut's catch reports. For example,
         // net.zaldatec.shortcut_plus.ACTION_SMS switches on ACTION_SMS.
         switch (action.substring(PREFIX.length())) {
            case "ACTION_CALL":
               // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
               // permission. Uri.fromParts encodes the number, so a character such as # stays part
               // of it instead of starting a fragment.
               return new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", data1, null));
            case "ACTION_SMS":
               return new Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", data1, null));
            case "ACTION_MAIL":
               return new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", data1, null));
            case "ACTION_BOOKMARK":
               return new Intent(Intent.ACTION_VIEW, Uri.parse(data1));
            case "ACTION_SHORTCUT":
            case "ACTION_APP_SHORTCUT":
               // The other app's own shortcut intent; a shortcut needs an action.
               Intent stored = Intent.parseUri(data2, 0);
               return stored.getAction() == null ? stored.setAction(Intent.ACTION_VIEW) : stored;
            case "ACTION_ASSIST":
               return new Intent("android.intent.action.VOICE_COMMAND");
            case "ACTION_HOME":
               return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
            case "ACTION_RECENTS":
               return new Intent(Intent.ACTION_MAIN).setClass(context, ActivityRecents.class);
            case "ACTION_VIEW_DOWNLOADS":
               return new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
            case "ACTION_MYAPP":
               return new Intent(Intent.ACTION_MAIN).setClass(context, ActivitySetting.class);
            case "ACTION_TTS":
               return new Intent(context, ActivityCommand.class).setAction(action).putExtra("text", data1);
            // Every other command runs ActivityCommand with package, activity and appAction
            // extras. For plain commands such as ACTION_HOME these extras are the empty strings
            // passed from onPreferenceClick.
            default:
               return new Intent(context, ActivityCommand.class).setAction(action).putExtra("packageName", data1).putExtra("activityName", data2).putExtra("appAction", appAction);
         }
      }

      /** Runs the last shortcut's intent (offered when the launcher cannot pin it). */
      public final void launchShortcut() {
         try {
            // NEW_TASK lets the target start in its own task, as it would from a launcher. A parse
            // failure or a missing target activity ends in handleException.
            this.startActivity(Intent.parseUri(this.shortcutUri, Intent.URI_INTENT_SCHEME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
         } catch (Exception e) {
            UiHelper.handleException(this.requireContext(), e);
         }
      }
   }
}
