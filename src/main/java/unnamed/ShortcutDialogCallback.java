/*
 * Turns settings-screen events into shortcut or widget work on the fragment it holds. It handles
 * three event kinds: a preference click, results from pickers and permission requests (chosen by
 * kind), and results from dialogs (chosen by request key). Most pickers store the picked Uri in
 * the fragment's mUri and open a name dialog tagged DIALOG_FILE_NAME, DIALOG_IMAGE_NAME,
 * DIALOG_MUSIC_NAME, DIALOG_VIDEO_NAME or DIALOG_FOLDER_NAME. That dialog's answer comes back
 * through onFragmentResult, which reads mUri or folderUri again and calls createShortcut. So the
 * picker branch must run before its dialog result arrives, because both halves share state through
 * the fragment's fields.
 */
package unnamed;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.DocumentsContract;
import android.widget.Toast;

import androidx.appcompat.app.AlertController.AlertParams;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.preference.Preference;
import androidx.preference.Preference.OnPreferenceClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.zaldatec.shortcut_plus.R;
import net.zaldatec.shortcut_plus.model.AppSelectResult;
import net.zaldatec.shortcut_plus.ui.ActivityPurchase;
import net.zaldatec.shortcut_plus.ui.ActivitySetting;

public final class ShortcutDialogCallback
        implements OnPreferenceClickListener, ActivityResultCallback<Object>, FragmentResultListener {

    /**
     * Picks the branch in onActivityResult. Codes 3, 5 and 6 expect a permission map, and every
     * other code expects an ActivityResult. onPreferenceClick ignores it.
     */
    public final byte kind;
    /**
     * Fragment whose fields every branch reads and writes (mUri, folderUri, folderName, contactId,
     * mAddressItems and others), and whose context, resources and fragment manager all dialogs and
     * queries use.
     */
    public final ActivitySetting.SettingsFragment fragment;

    /**
     * Keeps both values unchanged; kind is fixed for the life of the callback, so one instance
     * serves exactly one launcher or listener.
     */
    public ShortcutDialogCallback(ActivitySetting.SettingsFragment settingsFragment, byte kind) {
        this.kind = kind;
        fragment = settingsFragment;
    }

    /**
     * The preference argument is not read; any preference this listener is attached to opens the
     * same screen.
     */
    @Override
    public void onPreferenceClick(Preference preference) {
        // requireContext throws IllegalStateException if the fragment is no longer attached, so
        // this runs only while the settings screen is showing.
        Context context = fragment.requireContext();
        context.startActivity(new Intent(context, ActivityPurchase.class));
    }

    /**
     * The cast of result in each branch depends on kind matching the launcher's contract: a
     * mismatched kind throws ClassCastException before any state changes.
     */
    @Override
    public void onActivityResult(Object result) {
        ActivitySetting.SettingsFragment settingsFragment = fragment;
        // Codes 1, 8, 9 and 10 share one flow and differ only in the dialog tag, which later picks
        // the shortcut action and fallback icon in onFragmentResult.
        switch (kind) {
            case 1: {
                ActivityResult activityResult = (ActivityResult) result;
                // A cancelled pick, or one with no intent or data, returns without any change.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    Intent intent = activityResult.data;
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            try {
                                // mUri is set before the dialog opens because the dialog result
                                // handler reads it back to build the shortcut and its thumbnail.
                                settingsFragment.mUri = data;
                                FragmentManager transaction = settingsFragment.getParentFragmentManager();
                                // The picked document's display name becomes the prefilled,
                                // required text of the name dialog; if the lookup throws, the
                                // catch below shows the error and no dialog opens.
                                String displayName = UiHelper.getDisplayName(settingsFragment.requireContext(), data);
                                InputDialogFragment dialog = new InputDialogFragment();
                                Bundle bundle = new Bundle();
                                bundle.putInt("title_id", R.string.str_title);
                                bundle.putString("text", displayName);
                                bundle.putBoolean("is_required", true);
                                dialog.setArguments(bundle);
                                // The tag passed here is the request key that onFragmentResult
                                // later switches on, so it must match one of the keys that method
                                // handles.
                                DialogManager.showDialog(transaction, dialog, "DIALOG_FILE_NAME", settingsFragment, settingsFragment.dialogCallback);
                                return;
                            } catch (Exception e) {
                                UiHelper.showException(settingsFragment.requireContext(), e);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                // Unlike the other pickers, this result carries an AppSelectResult in its extras
                // instead of a data Uri.
                ActivityResult activityResult = (ActivityResult) result;
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    Intent intent = activityResult.data;
                    if (intent != null) {
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            // pendingCreate is set as soon as extras exist, before the parcelable
                            // is read, so it stays set even if a later step throws.
                            settingsFragment.pendingCreate = true;
                            Object pickedResult = BundleCompat.getParcelable(extras, "app_select_result", AppSelectResult.class);
                            // getClass() acts as a null check here: missing "app_select_result"
                            // extras throw NullPointerException. No catch wraps this branch, so
                            // the exception leaves the callback.
                            pickedResult.getClass();
                            AppSelectResult appSelectResult = (AppSelectResult) pickedResult;
                            // The app's drawable becomes a bitmap that each createShortcut call
                            // receives as its icon, with 0 as the icon resource id.
                            Bitmap icon = DrawableKt.toBitmap(appSelectResult.getAppIcon(settingsFragment.requireContext()));
                            // The app type's ordinal picks the action: 0 and 1 pass the activity
                            // name, 2 and 3 pass the shortcut intent string instead, and only
                            // ordinal 1 passes an app action as the last argument.
                            int ordinal = appSelectResult.getAppType().ordinal();
                            if (ordinal == 0) {
                                settingsFragment.createShortcut("net.zaldatec.shortcut_plus.ACTION_APP", appSelectResult.getAppName(), appSelectResult.getPackageName(), appSelectResult.getActivityName(), 0, icon, "");
                                return;
                            } else if (ordinal == 1) {
                                settingsFragment.createShortcut("net.zaldatec.shortcut_plus.ACTION_APP_ACTIVITY", appSelectResult.getAppName(), appSelectResult.getPackageName(), appSelectResult.getActivityName(), 0, icon, appSelectResult.getAppAction());
                                return;
                            } else if (ordinal == 2) {
                                settingsFragment.createShortcut("net.zaldatec.shortcut_plus.ACTION_SHORTCUT", appSelectResult.getShortcutName(), appSelectResult.getPackageName(), appSelectResult.getShortcutIntent(), 0, icon, "");
                                return;
                            } else if (ordinal == 3) {
                                settingsFragment.createShortcut("net.zaldatec.shortcut_plus.ACTION_APP_SHORTCUT", appSelectResult.getShortcutName(), appSelectResult.getPackageName(), appSelectResult.getShortcutIntent(), 0, icon, "");
                                return;
                            } else {
                                // Reached only if the enum gains a fifth constant; the four
                                // branches above cover ordinals 0 to 3.
                                UnreachableCode.fail();
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                Map map = (Map) result;
                // getClass() rejects a null permission map with NullPointerException before the
                // fragment sees it.
                map.getClass();
                // Codes 3, 5 and 6 do the same thing, so all permission launchers funnel into one
                // handler on the fragment.
                settingsFragment.handlePermissionResults(map);
                return;
            }
            case 5: {
                Map map = (Map) result;
                map.getClass();
                settingsFragment.handlePermissionResults(map);
                return;
            }
            case 6: {
                Map map = (Map) result;
                map.getClass();
                settingsFragment.handlePermissionResults(map);
                return;
            }
            case 7: {
                ActivityResult activityResult = (ActivityResult) result;
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    Intent intent = activityResult.data;
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            try {
                                // The picked contact: its id and display name
                                try (Cursor contactCursor = settingsFragment.requireContext().getContentResolver().query(data, new String[]{"_id", "display_name"}, null, null, null)) {
                                    // A null cursor or one with no rows leaves contactId and
                                    // contactName at their earlier values, so the data query below
                                    // then uses the previous contact's id.
                                    if (contactCursor != null) {
                                        if (contactCursor.moveToFirst()) {
                                            // getColumnIndex is safe to pass to getInt here
                                            // because both columns were named in the projection.
                                            settingsFragment.contactId = contactCursor.getInt(contactCursor.getColumnIndex("_id"));
                                            settingsFragment.contactName = contactCursor.getString(contactCursor.getColumnIndex("display_name"));
                                        }
                                    }
                                }
                                // Collected entries are later shown as list items and also split
                                // on the newline to recover the raw address.
                                ArrayList addressList = new ArrayList();
                                Preference target = settingsFragment.mTarget;
                                if (target == null) {
                                    // The Kotlin-style throw reports an uninitialized lateinit
                                    // field; being inside the try, the catch below shows it as an
                                    // error to the user.
                                    Intrinsics.throwUninitializedPropertyAccessException("mTarget");
                                    throw null;
                                }
                                Preference mail = settingsFragment.mMail;
                                // Defaults to the phone-number message and switches to the email
                                // one only when the target preference is the mail one.
                                int emptyMessage = R.string.msg_not_registered_phone_number;
                                if (mail == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mMail");
                                    throw null;
                                }
                                Uri uri;
                                // Identity comparison: mTarget holds one of the fragment's
                                // preference objects, so == picks email data only for the mail
                                // target. Call, SMS and any other target read phone data.
                                if (target == mail) {
                                    uri = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
                                    uri.getClass();
                                    emptyMessage = R.string.msg_not_registered_email;
                                } else {
                                    uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
                                    uri.getClass();
                                }
                                // Each entry is "<type label>\n<address or number>"
                                try (Cursor dataCursor = settingsFragment.requireContext().getContentResolver().query(uri, new String[]{"data2", "data3", "data1"}, "contact_id = ?", new String[]{String.valueOf(settingsFragment.contactId)}, null)) {
                                    // The query filters by contact_id, so only rows for the picked
                                    // contact are read; a null cursor leaves the list empty and
                                    // leads to the toast below.
                                    if (dataCursor != null) {
                                        while (dataCursor.moveToNext()) {
                                            // The target is re-read for every row, so the label
                                            // kind follows mTarget even if it changes mid-loop.
                                            Preference rowTarget = settingsFragment.mTarget;
                                            if (rowTarget == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mTarget");
                                                throw null;
                                            }
                                            Preference rowMail = settingsFragment.mMail;
                                            if (rowMail == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mMail");
                                                throw null;
                                            }
                                            String label;
                                            // getTypeLabel turns the numeric type in data2, plus
                                            // the custom label in data3, into readable text such
                                            // as a home or mobile label.
                                            if (rowTarget == rowMail) {
                                                label = ContactsContract.CommonDataKinds.Email.getTypeLabel(settingsFragment.getResources(), dataCursor.getInt(dataCursor.getColumnIndex("data2")), dataCursor.getString(dataCursor.getColumnIndex("data3"))).toString();
                                            } else {
                                                label = ContactsContract.CommonDataKinds.Phone.getTypeLabel(settingsFragment.getResources(), dataCursor.getInt(dataCursor.getColumnIndex("data2")), dataCursor.getString(dataCursor.getColumnIndex("data3"))).toString();
                                            }
                                            // Example: a label "Mobile" and number "12345" give
                                            // the entry "Mobile\n12345". The single-entry branch
                                            // below cuts it after the first newline to get "12345"
                                            // back.
                                            addressList.add(label + "\n" + dataCursor.getString(dataCursor.getColumnIndex("data1")));
                                        }
                                    }
                                }
                                // With no rows the user gets the message chosen above and no
                                // shortcut or dialog is made.
                                if (addressList.isEmpty()) {
                                    UiHelper.showToast(settingsFragment.requireContext(), emptyMessage, Toast.LENGTH_SHORT);
                                    return;
                                }
                                // The array is stored on the fragment so the choice dialog's
                                // listener can read the picked entry by index.
                                CharSequence[] addressItems = (CharSequence[]) addressList.toArray(new CharSequence[0]);
                                settingsFragment.mAddressItems = addressItems;
                                if (addressItems == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mAddressItems");
                                    throw null;
                                } else if (addressItems.length > 1) {
                                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(settingsFragment.requireContext());
                                    builder.setTitle(R.string.dialog_title_choice);
                                    builder.setMessage(null);
                                    CharSequence[] choiceItems = settingsFragment.mAddressItems;
                                    if (choiceItems == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mAddressItems");
                                        throw null;
                                    }
                                    ContactActionListener listener = new ContactActionListener(settingsFragment, (byte) 1);
                                    // Items and click listener are written straight into the
                                    // builder's params, which makes the dialog show them as a
                                    // tappable list with no message.
                                    AlertParams params = builder.P;
                                    params.mItems = choiceItems;
                                    params.mOnClickListener = listener;
                                    builder.show();
                                    return;
                                } else {
                                    // Each target maps to one action and icon: call, SMS or mail.
                                    // A target that matches none of the three makes no shortcut.
                                    Preference chosenTarget = settingsFragment.mTarget;
                                    if (chosenTarget == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mTarget");
                                        throw null;
                                    }
                                    Preference call = settingsFragment.mCall;
                                    if (call == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mCall");
                                        throw null;
                                    } else if (chosenTarget == call) {
                                        String contactName = settingsFragment.contactName;
                                        String entry = addressItems[0].toString();
                                        CharSequence[] currentItems = settingsFragment.mAddressItems;
                                        if (currentItems != null) {
                                            // indexOf returns the newline position, and +1 starts
                                            // past it. For "Mobile\n12345", that is 6 + 1 = 7,
                                            // giving "12345" as the shortcut data with the contact
                                            // name as its label.
                                            settingsFragment.createShortcut("net.zaldatec.shortcut_plus.ACTION_CALL", contactName, entry.substring(StringsKt.indexOf(currentItems[0].toString(), "\n", 0, false) + 1), "", R.mipmap.ic_call, null, "");
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("mAddressItems");
                                        throw null;
                                    } else {
                                        Preference sms = settingsFragment.mSms;
                                        if (sms == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mSms");
                                            throw null;
                                        } else if (chosenTarget == sms) {
                                            String contactName = settingsFragment.contactName;
                                            String entry = addressItems[0].toString();
                                            CharSequence[] currentItems = settingsFragment.mAddressItems;
                                            if (currentItems != null) {
                                                settingsFragment.createShortcut("net.zaldatec.shortcut_plus.ACTION_SMS", contactName, entry.substring(StringsKt.indexOf(currentItems[0].toString(), "\n", 0, false) + 1), "", R.mipmap.ic_sms, null, "");
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("mAddressItems");
                                            throw null;
                                        } else {
                                            Preference mailTarget = settingsFragment.mMail;
                                            if (mailTarget == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mMail");
                                                throw null;
                                            } else if (chosenTarget != mailTarget) {
                                                return;
                                            } else {
                                                String contactName = settingsFragment.contactName;
                                                String entry = addressItems[0].toString();
                                                CharSequence[] currentItems = settingsFragment.mAddressItems;
                                                if (currentItems != null) {
                                                    settingsFragment.createShortcut("net.zaldatec.shortcut_plus.ACTION_MAIL", contactName, entry.substring(StringsKt.indexOf(currentItems[0].toString(), "\n", 0, false) + 1), "", R.mipmap.ic_mail, null, "");
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("mAddressItems");
                                                throw null;
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Any failure in the queries or the lookups above, including an
                                // uninitialized field, becomes an error shown to the user instead
                                // of a crash.
                                UiHelper.showException(settingsFragment.requireContext(), e);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 8: {
                ActivityResult activityResult = (ActivityResult) result;
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    Intent intent = activityResult.data;
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            try {
                                // Same flow as code 1, but with the image-name tag, which selects
                                // the image action and image fallback icon later.
                                settingsFragment.mUri = data;
                                FragmentManager transaction = settingsFragment.getParentFragmentManager();
                                String displayName = UiHelper.getDisplayName(settingsFragment.requireContext(), data);
                                InputDialogFragment dialog = new InputDialogFragment();
                                Bundle bundle = new Bundle();
                                bundle.putInt("title_id", R.string.str_title);
                                bundle.putString("text", displayName);
                                bundle.putBoolean("is_required", true);
                                dialog.setArguments(bundle);
                                DialogManager.showDialog(transaction, dialog, "DIALOG_IMAGE_NAME", settingsFragment, settingsFragment.dialogCallback);
                                return;
                            } catch (Exception e) {
                                UiHelper.showException(settingsFragment.requireContext(), e);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 9: {
                ActivityResult activityResult = (ActivityResult) result;
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    Intent intent = activityResult.data;
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            try {
                                // Same flow as code 1, with the music-name tag.
                                settingsFragment.mUri = data;
                                FragmentManager transaction = settingsFragment.getParentFragmentManager();
                                String displayName = UiHelper.getDisplayName(settingsFragment.requireContext(), data);
                                InputDialogFragment dialog = new InputDialogFragment();
                                Bundle bundle = new Bundle();
                                bundle.putInt("title_id", R.string.str_title);
                                bundle.putString("text", displayName);
                                bundle.putBoolean("is_required", true);
                                dialog.setArguments(bundle);
                                DialogManager.showDialog(transaction, dialog, "DIALOG_MUSIC_NAME", settingsFragment, settingsFragment.dialogCallback);
                                return;
                            } catch (Exception e) {
                                UiHelper.showException(settingsFragment.requireContext(), e);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 10: {
                ActivityResult activityResult = (ActivityResult) result;
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    Intent intent = activityResult.data;
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            try {
                                // Same flow as code 1, with the video-name tag.
                                settingsFragment.mUri = data;
                                FragmentManager transaction = settingsFragment.getParentFragmentManager();
                                String displayName = UiHelper.getDisplayName(settingsFragment.requireContext(), data);
                                InputDialogFragment dialog = new InputDialogFragment();
                                Bundle bundle = new Bundle();
                                bundle.putInt("title_id", R.string.str_title);
                                bundle.putString("text", displayName);
                                bundle.putBoolean("is_required", true);
                                dialog.setArguments(bundle);
                                DialogManager.showDialog(transaction, dialog, "DIALOG_VIDEO_NAME", settingsFragment, settingsFragment.dialogCallback);
                                return;
                            } catch (Exception e) {
                                UiHelper.showException(settingsFragment.requireContext(), e);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                // Code 4 and any code outside those listed reach this folder branch; it
                // deliberately has no try/catch around the name derivation.
                ActivityResult activityResult = (ActivityResult) result;
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    Intent intent = activityResult.data;
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            // folderUri keeps the whole URI string for the folder shortcut.
                            // folderName becomes the suggested name.
                            String uriString = data.toString();
                            // getClass() is a null check; toString on a Uri is not expected to
                            // return null, so this only guards the assignment.
                            uriString.getClass();
                            settingsFragment.folderUri = uriString;
                            // "%3A" is an encoded ':'. A document id ending in it, such as "primary%3A",
                            // names a storage volume: "primary" gives the internal label, and any
                            // other volume gives the external label.
                            if (StringsKt.endsWith(uriString, "%3A", false)) {
                                // "primary%3A" anywhere in the stored folder URI means the primary
                                // volume; any other volume root gets the external label.
                                if (StringsKt.contains(settingsFragment.folderUri, "primary%3A", false)) {
                                    String internalName = settingsFragment.getString(R.string.str_internal);
                                    internalName.getClass();
                                    settingsFragment.folderName = internalName;
                                } else {
                                    String externalName = settingsFragment.getString(R.string.str_external);
                                    externalName.getClass();
                                    settingsFragment.folderName = externalName;
                                }
                            } else if (StringsKt.contains(settingsFragment.folderUri, "downloads", false)) {
                                String downloadsName = settingsFragment.getString(R.string.str_downloads);
                                downloadsName.getClass();
                                settingsFragment.folderName = downloadsName;
                            } else {
                                // "%2F" is an encoded '/', so splitting on it gives the path
                                // segments of the folder URI.
                                List segments = StringsKt.split(settingsFragment.folderUri, new String[]{"%2F"}, false, 0);
                                // Several segments: the last one is the name, so
                                // "...primary%3AMusic%2FRock" gives "Rock". One segment: the text
                                // after the first "%3A" is used (index + 3 skips those three
                                // characters), so "...primary%3AMusic" gives "Music".
                                settingsFragment.folderName = segments.size() == 1 ? settingsFragment.folderUri.substring(StringsKt.indexOf(settingsFragment.folderUri, "%3A", 0, false) + 3) : (String) segments.get(segments.size() - 1);
                                try {
                                    // Decodes any other percent escapes left in the segment, for
                                    // example "My%20Files" becomes "My Files". On failure the
                                    // undecoded name is kept.
                                    String decoded = URLDecoder.decode(settingsFragment.folderName, "UTF-8");
                                    decoded.getClass();
                                    settingsFragment.folderName = decoded;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Every folder path, labeled or derived, ends by opening the same
                            // required name dialog prefilled with folderName.
                            FragmentManager transaction = settingsFragment.getParentFragmentManager();
                            String folderName = settingsFragment.folderName;
                            folderName.getClass();
                            InputDialogFragment dialog = new InputDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("title_id", R.string.str_title);
                            bundle.putString("text", folderName);
                            bundle.putBoolean("is_required", true);
                            dialog.setArguments(bundle);
                            // The DIALOG_FOLDER_NAME result is handled in onFragmentResult, which
                            // builds the folder shortcut from folderUri and the edited name.
                            DialogManager.showDialog(transaction, dialog, "DIALOG_FOLDER_NAME", settingsFragment, settingsFragment.dialogCallback);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * Receives every dialog result the fragment registered; most keys act only when the bundle's
     * "result" is "ok".
     */
    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        // getClass() makes a null request key throw NullPointerException before hashCode is
        // called.
        requestKey.getClass();
        // Switching on hashCode, then checking equals in each case, lets different keys with the
        // same hash fall through to return without acting on the wrong dialog.
        switch (requestKey.hashCode()) {
            case -1971544310: {
                // Any answer other than "ok" leaves the widget unconfigured and the screen open.
                if (!requestKey.equals("DIALOG_SETTING_WIDGET") || !Intrinsics.areEqual(bundle.getString("result"), "ok")) {
                    return;
                }
                // The widget id comes from the hosting activity and is added to every key, so
                // widget 7 writes "widget_alpha7", "widget_name7" and so on, giving each widget
                // its own settings.
                int widgetId = ((ActivitySetting) fragment.requireActivity()).widgetId;
                // Each setting uses its own editor and apply() call; they all go to the same
                // preferences, so the order only matters if keys repeat.
                SharedPreferences.Editor alphaEditor = fragment.getPrefsStore().prefs.edit();
                alphaEditor.putInt("widget_alpha" + widgetId, bundle.getInt("alpha"));
                alphaEditor.apply();
                SharedPreferences.Editor showTitleEditor = fragment.getPrefsStore().prefs.edit();
                showTitleEditor.putBoolean("widget_show_title" + widgetId, bundle.getBoolean("show_title"));
                showTitleEditor.apply();
                SharedPreferences.Editor doubleTapEditor = fragment.getPrefsStore().prefs.edit();
                doubleTapEditor.putBoolean("widget_double_tap" + widgetId, bundle.getBoolean("double_tap"));
                doubleTapEditor.apply();
                SharedPreferences.Editor actionEditor = fragment.getPrefsStore().prefs.edit();
                actionEditor.putString("widget_action" + widgetId, fragment.actionName);
                actionEditor.apply();
                SharedPreferences.Editor nameEditor = fragment.getPrefsStore().prefs.edit();
                nameEditor.putString("widget_name" + widgetId, fragment.shortcutLabel);
                nameEditor.apply();
                SharedPreferences.Editor shortcutIntentEditor = fragment.getPrefsStore().prefs.edit();
                shortcutIntentEditor.putString("widget_shortcut_intent" + widgetId, fragment.shortcutUri);
                shortcutIntentEditor.apply();
                // Package, activity and icon are cleared first, so an action that sets none of
                // them leaves empty strings, not values from an earlier configuration.
                fragment.getPrefsStore().setPackageName("", widgetId);
                fragment.getPrefsStore().setActivityName("", widgetId);
                fragment.getPrefsStore().setIconValue("", widgetId);
                // App and app-activity actions store package and activity; shortcut actions also
                // store an encoded icon; file-type actions store the Uri as the icon value; other
                // actions keep the cleared values.
                String action = fragment.actionName;
                if (Intrinsics.areEqual(action, "net.zaldatec.shortcut_plus.ACTION_APP")) {
                    fragment.getPrefsStore().setPackageName(fragment.packageOrData, widgetId);
                    fragment.getPrefsStore().setActivityName(fragment.activityOrUri, widgetId);
                } else if (Intrinsics.areEqual(action, "net.zaldatec.shortcut_plus.ACTION_APP_ACTIVITY")) {
                    fragment.getPrefsStore().setPackageName(fragment.packageOrData, widgetId);
                    fragment.getPrefsStore().setActivityName(fragment.activityOrUri, widgetId);
                } else if (Intrinsics.areEqual(action, "net.zaldatec.shortcut_plus.ACTION_SHORTCUT") || Intrinsics.areEqual(action, "net.zaldatec.shortcut_plus.ACTION_APP_SHORTCUT")) {
                    fragment.getPrefsStore().setPackageName(fragment.packageOrData, widgetId);
                    fragment.getPrefsStore().setActivityName(fragment.activityOrUri, widgetId);
                    WidgetPrefsStore widgetPrefs = fragment.getPrefsStore();
                    Bitmap iconBitmap = fragment.iconBitmap;
                    // The shortcut icon is stored as a Base64-encoded PNG
                    String iconValue = "";
                    // A null bitmap, or a failed encode, leaves iconValue empty, and that empty
                    // string is still written below.
                    if (iconBitmap != null) {
                        try {
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            // PNG is lossless, so the bitmap is kept as drawn; the bytes gathered
                            // in the stream are then Base64-encoded into one string.
                            iconBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                            String encoded = Base64.getEncoder().encodeToString(byteArrayOutputStream.toByteArray());
                            encoded.getClass();
                            iconValue = encoded;
                        } catch (Exception ignored) {
                        }
                    }
                    widgetPrefs.setIconValue(iconValue, widgetId);
                } else if (Intrinsics.areEqual(action, "net.zaldatec.shortcut_plus.ACTION_FILE") || Intrinsics.areEqual(action, "net.zaldatec.shortcut_plus.ACTION_IMAGE") || Intrinsics.areEqual(action, "net.zaldatec.shortcut_plus.ACTION_MUSIC") || Intrinsics.areEqual(action, "net.zaldatec.shortcut_plus.ACTION_VIDEO")) {
                    // If mUri was never set, the icon value stays the empty string written above.
                    if (fragment.mUri != null) {
                        WidgetPrefsStore widgetPrefs = fragment.getPrefsStore();
                        Uri uri = fragment.mUri;
                        if (uri != null) {
                            String uriString = uri.toString();
                            uriString.getClass();
                            widgetPrefs.setIconValue(uriString, widgetId);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mUri");
                            throw null;
                        }
                    }
                }
                Context context = fragment.requireContext();
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(fragment.requireContext());
                appWidgetManager.getClass();
                // Only this widget's id is passed, so other widgets of the same provider are not
                // redrawn here.
                WidgetUtils.updateWidgets(context, appWidgetManager, new int[]{widgetId});
                // The result carries "appWidgetId" and RESULT_OK, which a widget
                // configuration screen returns so the widget is kept. The widget is updated before
                // the screen closes.
                fragment.requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("appWidgetId", widgetId));
                // Finishing right after setResult closes the configuration screen with the result
                // the launcher reads.
                fragment.requireActivity().finish();
                return;
            }
            // Music, video, file and image keys break out of the switch into the shared handler
            // below, and only after their equals check passes.
            case -1945929764:
                if (!requestKey.equals("DIALOG_MUSIC_NAME")) {
                    return;
                }
                break;
            case -1002540955: {
                if (!requestKey.equals("DIALOG_PERMISSIONS_CONTACTS")) {
                    return;
                }
                // The answer is saved either way, so a refusal is remembered too; only agreement
                // launches the contacts permission request.
                boolean agreed = Intrinsics.areEqual(bundle.getString("result"), "ok");
                SharedPreferences sharedPreferences = fragment.getPrefsStore().prefs;
                sharedPreferences.getClass();
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.getClass();
                edit.putBoolean("agree_permissions_contacts", agreed);
                edit.apply();
                if (agreed) {
                    // Its result returns to this class through onActivityResult, under whichever
                    // kind that launcher was given.
                    fragment.contactsPermissionLauncher.launch(ActivitySetting.SettingsFragment.contactsPermissions, null);
                    return;
                }
                return;
            }
            case -615412432:
                if (!requestKey.equals("DIALOG_TTS_TEXT")) {
                    return;
                }
                // An empty title or text becomes "" instead of null before the TTS shortcut is
                // made.
                if (Intrinsics.areEqual(bundle.getString("result"), "ok")) {
                    String title = bundle.getString("title");
                    if (title == null) {
                        title = "";
                    }
                    String text = bundle.getString("text");
                    if (text == null) {
                        text = "";
                    }
                    fragment.createShortcut("net.zaldatec.shortcut_plus.ACTION_TTS", title, text, "", R.mipmap.ic_tts, null, "");
                    return;
                } else if (fragment.bookmarkMode) {
                    fragment.requireActivity().finish();
                    return;
                } else {
                    return;
                }
            case 1511184198:
                if (!requestKey.equals("DIALOG_VIDEO_NAME")) {
                    return;
                }
                break;
            case 1584020791:
                if (!requestKey.equals("DIALOG_FILE_NAME")) {
                    return;
                }
                break;
            case 1686261350:
                if (!requestKey.equals("DIALOG_IMAGE_NAME")) {
                    return;
                }
                break;
            case 1740624709: {
                if (!requestKey.equals("DIALOG_FOLDER_NAME") || !Intrinsics.areEqual(bundle.getString("result"), "ok")) {
                    return;
                }
                // The user's edited text replaces the derived folderName, and the folder shortcut
                // uses folderUri saved by the picker branch.
                String folderName = bundle.getString("text");
                if (folderName == null) {
                    folderName = "";
                }
                fragment.folderName = folderName;
                fragment.createShortcut("net.zaldatec.shortcut_plus.ACTION_FOLDER", fragment.folderName, fragment.folderUri, "", R.mipmap.ic_folder, null, "");
                return;
            }
            case 1915796356: {
                if (!requestKey.equals("DIALOG_PERMISSIONS_APPS")) {
                    return;
                }
                // Agreement is saved and then opens the app list; a refusal is saved and nothing
                // opens.
                boolean agreed = Intrinsics.areEqual(bundle.getString("result"), "ok");
                SharedPreferences sharedPreferences = fragment.getPrefsStore().prefs;
                sharedPreferences.getClass();
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.getClass();
                edit.putBoolean("agree_permissions_apps", agreed);
                edit.apply();
                if (agreed) {
                    fragment.openAppList();
                    return;
                }
                return;
            }
            case 2071083005: {
                if (!requestKey.equals("DIALOG_PERMISSIONS_NOTIFICATION")) {
                    return;
                }
                boolean agreed = Intrinsics.areEqual(bundle.getString("result"), "ok");
                SharedPreferences sharedPreferences = fragment.getPrefsStore().prefs;
                sharedPreferences.getClass();
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.getClass();
                edit.putBoolean("agree_permissions_notification", agreed);
                edit.apply();
                // The POST_NOTIFICATIONS runtime permission exists only from Android 13
                // (TIRAMISU), so older versions save the answer and do nothing more.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && agreed) {
                    fragment.notificationPermissionLauncher.launch(new String[]{"android.permission.POST_NOTIFICATIONS"}, null);
                    return;
                }
                return;
            }
            case 2097989197:
                if (!requestKey.equals("DIALOG_BOOKMARK")) {
                    return;
                }
                // Same shape as the TTS dialog: "ok" builds a bookmark shortcut from title and
                // url, and cancelling in bookmark mode closes the activity.
                if (Intrinsics.areEqual(bundle.getString("result"), "ok")) {
                    String title = bundle.getString("title");
                    if (title == null) {
                        title = "";
                    }
                    String url = bundle.getString("url");
                    if (url == null) {
                        url = "";
                    }
                    fragment.createShortcut("net.zaldatec.shortcut_plus.ACTION_BOOKMARK", title, url, "", R.mipmap.ic_bookmark, null, "");
                    return;
                } else if (fragment.bookmarkMode) {
                    fragment.requireActivity().finish();
                    return;
                } else {
                    return;
                }
            // Unknown keys are ignored.
            default:
                return;
        }
        // Shared handling for the file, image, music and video name dialogs
        if (Intrinsics.areEqual(bundle.getString("result"), "ok")) {
            // Reached only for the file, image, music and video name dialogs; any answer other
            // than "ok" makes no shortcut.
            Bitmap thumbnail;
            try {
                // The thumbnail is requested as a square of the system app icon size, so it fits a
                // launcher icon.
                int dimensionPixelSize = fragment.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
                ContentResolver contentResolver = fragment.requireContext().getContentResolver();
                Uri uri = fragment.mUri;
                if (uri == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mUri");
                    throw null;
                }
                // mUri was set by the matching picker branch in onActivityResult; if that never
                // ran, the throw above is caught here and handled like a missing thumbnail.
                thumbnail = DocumentsContract.getDocumentThumbnail(contentResolver, uri, new Point(dimensionPixelSize, dimensionPixelSize), null);
            } catch (Exception e) {
                e.printStackTrace();
                // A provider that cannot give a thumbnail leaves it null, which switches to the
                // fallback icon resource below.
                thumbnail = null;
            }
            String action;
            // The request key picks the action; the default "" is not reachable, since only these
            // four keys get here.
            switch (requestKey) {
                case "DIALOG_FILE_NAME":
                    action = "net.zaldatec.shortcut_plus.ACTION_FILE";
                    break;
                case "DIALOG_IMAGE_NAME":
                    action = "net.zaldatec.shortcut_plus.ACTION_IMAGE";
                    break;
                case "DIALOG_MUSIC_NAME":
                    action = "net.zaldatec.shortcut_plus.ACTION_MUSIC";
                    break;
                case "DIALOG_VIDEO_NAME":
                    action = "net.zaldatec.shortcut_plus.ACTION_VIDEO";
                    break;
                default:
                    action = "";
                    break;
            }
            // The user's edited name becomes the shortcut label; a missing value becomes "".
            String name = bundle.getString("text");
            if (name == null) {
                name = "";
            }
            Uri uri = fragment.mUri;
            if (uri != null) {
                String uriString = uri.toString();
                uriString.getClass();
                int iconResId = 0;
                // With a thumbnail, iconResId stays 0 and the bitmap is the icon. Without one, the
                // key picks the matching mipmap icon.
                if (thumbnail == null) {
                    switch (requestKey) {
                        case "DIALOG_FILE_NAME":
                            iconResId = R.mipmap.ic_file;
                            break;
                        case "DIALOG_IMAGE_NAME":
                            iconResId = R.mipmap.ic_image;
                            break;
                        case "DIALOG_MUSIC_NAME":
                            iconResId = R.mipmap.ic_music;
                            break;
                        case "DIALOG_VIDEO_NAME":
                            iconResId = R.mipmap.ic_video;
                            break;
                    }
                }
                // The shortcut data is the document Uri string, so the shortcut opens the same
                // document that was picked.
                fragment.createShortcut(action, name, uriString, "", iconResId, thumbnail, "");
                return;
            }
            // Reached only when mUri is still unset at this point; unlike the thumbnail step, this
            // throw is not caught here.
            Intrinsics.throwUninitializedPropertyAccessException("mUri");
            throw null;
        }
    }
}
