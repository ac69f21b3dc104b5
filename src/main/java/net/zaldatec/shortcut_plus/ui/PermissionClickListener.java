/*
 * Puts runtime permission checks in front of clicks on the settings fragment's action preferences,
 * then forwards the click to the fragment's own onPreferenceClick. Call, SMS and mail need the
 * contacts permissions. Bluetooth on, off and toggle need BLUETOOTH_CONNECT, and TTS needs
 * POST_NOTIFICATIONS from API 33. Any other preference passes straight through. When a permission
 * is missing, the click is not forwarded: either the system request launches, or an explanation
 * dialog opens first for contacts and notifications until the user has agreed.
 */
package net.zaldatec.shortcut_plus.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.preference.Preference.OnPreferenceClickListener;

import kotlin.jvm.internal.Intrinsics;

import net.zaldatec.shortcut_plus.R;

import unnamed.DialogManager;
import unnamed.PermissionsDialog;
import unnamed.ShortcutDialogCallback;
import unnamed.UiHelper;

public final class PermissionClickListener implements OnPreferenceClickListener {
   public final ActivitySetting.SettingsFragment settings;

   public PermissionClickListener(ActivitySetting.SettingsFragment settings) {
      this.settings = settings;
   }

   @Override
   public final void onPreferenceClick(Preference clicked) {
      ActivitySetting.SettingsFragment settings = this.settings;
      ShortcutDialogCallback callback = settings.dialogCallback;
      // Stored before any check, because the forwarding at the end reads mTarget rather than the
      // clicked argument.
      settings.mTarget = clicked;
      Preference pref = settings.mCall;
      if (pref == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mCall");
         throw null;
      }

      // Call, SMS and mail leave the nested ifs and fall to the contacts check. The three
      // Bluetooth entries jump to the BLUETOOTH_CONNECT check. Every other preference, including
      // TTS when no request is needed, uses break checks to go straight to forwarding.
      checks: {
         if (clicked != pref) {
            pref = settings.mSms;
            if (pref == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mSms");
               throw null;
            }

            if (clicked != pref) {
               pref = settings.mMail;
               if (pref == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mMail");
                  throw null;
               }

               if (clicked != pref) {
                  pref = settings.mBluetoothOn;
                  if (pref == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mBluetoothOn");
                     throw null;
                  }

                  if (clicked != pref) {
                     pref = settings.mBluetoothOff;
                     if (pref == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBluetoothOff");
                        throw null;
                     }

                     if (clicked != pref) {
                        pref = settings.mBluetooth;
                        if (pref == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("mBluetooth");
                           throw null;
                        }

                        if (clicked != pref) {
                           pref = settings.mTts;
                           if (pref == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("mTts");
                              throw null;
                           }

                           // Below API 33 TTS needs no notification permission; on API 32, for
                           // example, the click is forwarded at once.
                           if (clicked == pref && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                                 && !UiHelper.hasPermissions(settings.requireContext(), new String[]{"android.permission.POST_NOTIFICATIONS"})) {
                              // Once the user has agreed, the system request launches directly;
                              // otherwise the explanation dialog shows first.
                              if (settings.getPrefsStore().prefs.getBoolean("agree_permissions_notification", false)) {
                                 settings.notificationPermissionLauncher.launch(new String[]{"android.permission.POST_NOTIFICATIONS"}, null);
                                 return;
                              }

                              FragmentManager manager = settings.getParentFragmentManager();
                              PermissionsDialog dialog = new PermissionsDialog();
                              Bundle args = new Bundle();
                              args.putInt("id", R.array.permission_notification_entries);
                              dialog.setArguments(args);
                              DialogManager.showDialog(manager, dialog, "DIALOG_PERMISSIONS_NOTIFICATION", settings, callback);
                              return;
                           }

                           break checks;
                        }
                     }
                  }

                  // Bluetooth on, off and toggle need BLUETOOTH_CONNECT from API 31.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        && !UiHelper.hasPermissions(settings.requireContext(), new String[]{"android.permission.BLUETOOTH_CONNECT"})) {
                     // Unlike contacts and notifications, Bluetooth has no explanation dialog: the
                     // request launches directly.
                     settings.bluetoothPermissionLauncher.launch(new String[]{"android.permission.BLUETOOTH_CONNECT"}, null);
                     return;
                  }

                  break checks;
               }
            }
         }

         // Call, SMS and mail need the contacts permissions.
         Context context = settings.requireContext();
         String[] permissions = ActivitySetting.SettingsFragment.contactsPermissions;
         if (!UiHelper.hasPermissions(context, permissions)) {
            if (settings.getPrefsStore().prefs.getBoolean("agree_permissions_contacts", false)) {
               settings.contactsPermissionLauncher.launch(permissions, null);
               return;
            }

            FragmentManager manager = settings.getParentFragmentManager();
            PermissionsDialog dialog = new PermissionsDialog();
            Bundle args = new Bundle();
            args.putInt("id", R.array.permission_contacts_entries);
            dialog.setArguments(args);
            DialogManager.showDialog(manager, dialog, "DIALOG_PERMISSIONS_CONTACTS", settings, callback);
            return;
         }
      }

      // Still holds the preference stored at the start of this method.
      Preference target = settings.mTarget;
      if (target == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mTarget");
         throw null;
      }

      settings.onPreferenceClick(target);
   }
}
