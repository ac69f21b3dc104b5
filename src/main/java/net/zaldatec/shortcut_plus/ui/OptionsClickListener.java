/*
 * Routes clicks from the options fragment's three preferences by comparing the clicked object with
 * the fragment's stored references. The TTS engine entry opens a list dialog. The volume entry
 * opens a volume dialog seeded from the music stream maximum and the stored volume. The tile app
 * entry opens the type picker, or first a permissions dialog. Every dialog reports back through
 * the fragment's dialogCallback. All three references must be set by onCreatePreferences before
 * any click arrives.
 */
package net.zaldatec.shortcut_plus.ui;

import android.media.AudioManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.preference.Preference.OnPreferenceClickListener;

import kotlin.jvm.internal.Intrinsics;

import net.zaldatec.shortcut_plus.R;

import unnamed.DialogManager;
import unnamed.ListDialogFragment;
import unnamed.PermissionsDialog;
import unnamed.TileAppListener;
import unnamed.VolumeDialog;

public final class OptionsClickListener implements OnPreferenceClickListener {
   public final ActivityOptions.OptionsFragment owner;

   public OptionsClickListener(ActivityOptions.OptionsFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onPreferenceClick(Preference clicked) {
      ActivityOptions.OptionsFragment fragment = owner;
      TileAppListener callback = fragment.dialogCallback;
      Preference pref = fragment.ttsEnginePref;
      if (pref == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mTtsEngine");
         throw null;
      } else if (clicked == pref) {
         DialogManager.showDialog(fragment.getParentFragmentManager(), new ListDialogFragment(), "DIALOG_TTS", fragment, callback);
      } else {
         pref = fragment.ttsVolumePref;
         if (pref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTtsVolume");
            throw null;
         } else if (clicked == pref) {
            FragmentManager manager = fragment.getParentFragmentManager();
            // The music stream's maximum bounds the dialog's range, and
            // the stored TTS volume is the start value.
            Object service = fragment.requireContext().getSystemService("audio");
            service.getClass();
            int maxVolume = ((AudioManager)service).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // For example, a stream maximum of 15 and a stored volume of 7 give a dialog with max
            // 15 and a starting volume of 7.
            int volume = fragment.getPrefsStore().getTtsVolume();
            VolumeDialog dialog = new VolumeDialog();
            Bundle args = new Bundle();
            args.putInt("title_id", R.string.pref_tts_volume);
            args.putInt("max", maxVolume);
            args.putInt("volume", volume);
            dialog.setArguments(args);
            DialogManager.showDialog(manager, dialog, "DIALOG_TTS_VOLUME", fragment, callback);
         } else {
            pref = fragment.tilePref;
            if (pref == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mTileApp");
               throw null;
            } else if (clicked == pref) {
               // "agree_permissions_apps" defaults to false. Until it is true, the permissions
               // dialog appears instead of the picker.
               if (fragment.getPrefsStore().prefs.getBoolean("agree_permissions_apps", false)) {
                  fragment.showTileAppDialog();
               } else {
                  FragmentManager manager = fragment.getParentFragmentManager();
                  PermissionsDialog dialog = new PermissionsDialog();
                  Bundle args = new Bundle();
                  // The dialog takes its entries from the array resource passed under "id".
                  args.putInt("id", R.array.permission_apps_entries);
                  dialog.setArguments(args);
                  DialogManager.showDialog(manager, dialog, "DIALOG_PERMISSIONS_TILE_APPS", fragment, callback);
               }
            }
         }
      }

   }
}
