/*
 * Hosts the options screen and its preference fragment. On first creation the activity sets up
 * edge-to-edge layout, the toolbar, view insets and a back callback, then places an
 * OptionsFragment in the container. A recreated activity relies on the fragment manager to bring
 * the fragment back. The toolbar menu opens the about or developer dialog under a fixed tag, opens
 * a link, or defers to the base class. OptionsFragment loads the preference XML and hands clicks
 * on the TTS engine, TTS volume and tile app entries to OptionsClickListener. It keeps their
 * summaries in step with stored values and resets the stored engine when TTS setup fails.
 */
package net.zaldatec.shortcut_plus.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import net.zaldatec.shortcut_plus.R;

import np.NPFog;

import unnamed.AboutDialog;
import unnamed.ActionDispatcher;
import unnamed.BackCallback;
import unnamed.BaseActivity;
import unnamed.BaseDialogFragment;
import unnamed.BasePreferenceFragment;
import unnamed.ConsentManager;
import unnamed.DeveloperDialog;
import unnamed.IconListAdapter;
import unnamed.InsetsHelper;
import unnamed.TileAppListener;
import unnamed.TileTypeClickListener;
import unnamed.UiHelper;
import unnamed.WidgetPrefsStore;

public final class ActivityOptions extends BaseActivity {
   public static final int stable;

   static {
      stable = 0;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Edge-to-edge is enabled before the base onCreate, so the content runs behind the system
      // bars and the two views below take the insets.
      EdgeToEdge.enable(this);
      super.onCreate(savedInstanceState);
      this.setContentView(NPFog.d(2127525694));
      Toolbar toolbar = this.findViewById(NPFog.d(2127197531));
      this.setSupportActionBar(toolbar);
      View view = this.findViewById(NPFog.d(2127197898));
      // getClass() works as a null check: a layout without this view fails here with
      // NullPointerException instead of inside InsetsHelper.
      view.getClass();
      InsetsHelper.applyInsets(view, 26);
      view = this.findViewById(NPFog.d(2127197845));
      view.getClass();
      InsetsHelper.applyInsets(view, 23);
      OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
      dispatcher.getClass();
      // Back presses go through a BackCallback that wraps an ActionDispatcher tied to this
      // activity. The toolbar home item calls the same dispatcher, so both paths behave alike.
      ActionDispatcher action = new ActionDispatcher(this, (byte)2);
      dispatcher.addCallback(new BackCallback(action));
      // The fragment is added only on first creation. After a configuration change the fragment
      // manager restores the existing OptionsFragment, and a second replace would throw that
      // instance and its state away.
      if (savedInstanceState == null) {
         FragmentManager manager = this.getSupportFragmentManager();
         BackStackRecord transaction = new BackStackRecord(manager);
         transaction.replace(R.id.fragment_container, new OptionsFragment());
         transaction.commit();
      }

   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      menu.getClass();
      this.getMenuInflater().inflate(R.menu.menu_options, menu);
      return true;
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      item.getClass();
      int itemId = item.getItemId();
      // Starts as true; only the fallback branch takes the superclass result.
      boolean handled = true;
      if (itemId == android.R.id.home) {
         this.getOnBackPressedDispatcher().onBackPressed();
      } else {
         String text;
         if (itemId == R.id.M_ABOUT) {
            FragmentManager manager = this.getSupportFragmentManager();
            BaseDialogFragment dialog = new AboutDialog();
            // A dialog is shown only while state isn't saved, because show() commits a transaction
            // and that throws after onSaveInstanceState. A tap in that window does nothing.
            if (!manager.isStateSaved()) {
               Fragment existing = manager.findFragmentByTag("DIALOG_ABOUT");
               BaseDialogFragment previous;
               if (existing instanceof BaseDialogFragment) {
                  previous = (BaseDialogFragment)existing;
               } else {
                  previous = null;
               }

               // Dismissing an earlier copy under the same tag keeps repeated taps from stacking
               // two about dialogs.
               if (previous != null) {
                  previous.dismiss();
               }

               // Flushing pending transactions lets the dismissal finish before a new dialog takes
               // the same tag. The second flush attaches the new dialog at once, so the next tap
               // finds it by tag. Errors from either flush are ignored.
               try {
                  manager.executePendingTransactions();
               } catch (Throwable ignored) {
               }

               dialog.show(manager, "DIALOG_ABOUT");

               try {
                  manager.executePendingTransactions();
               } catch (Throwable ignored) {
               }
            }
         } else if (itemId == R.id.M_DEVELOPER) {
            // Same dismiss, flush, show and flush sequence as the about dialog, under the tag
            // DIALOG_DEVELOPER.
            FragmentManager manager = this.getSupportFragmentManager();
            BaseDialogFragment dialog = new DeveloperDialog();
            if (!manager.isStateSaved()) {
               Fragment existing = manager.findFragmentByTag("DIALOG_DEVELOPER");
               BaseDialogFragment previous;
               if (existing instanceof BaseDialogFragment) {
                  previous = (BaseDialogFragment)existing;
               } else {
                  previous = null;
               }

               if (previous != null) {
                  previous.dismiss();
               }

               try {
                  manager.executePendingTransactions();
               } catch (Throwable ignored) {
               }

               dialog.show(manager, "DIALOG_DEVELOPER");

               try {
                  manager.executePendingTransactions();
               } catch (Throwable ignored) {
               }
            }
         } else if (itemId == R.id.M_FOLLOW) {
            // The string resource is formatted with the handle, parsed into a Uri and opened with
            // ACTION_VIEW. Any exception, such as ActivityNotFoundException when no app handles
            // the Uri, is shown through UiHelper instead of crashing.
            try {
               text = this.getString(NPFog.d(2127656668), new Object[]{"example_dev"});
               text.getClass();
               Uri uri = Uri.parse(text);
               uri.getClass();
               this.startActivity(new Intent("android.intent.action.VIEW", uri));
            } catch (Exception e) {
               UiHelper.showException(this, e);
            }
         } else if (itemId == R.id.M_PRIVACY) {
            text = this.getString(NPFog.d(2127656670));
            text.getClass();
            UiHelper.openLink(this, text);
         } else {
            handled = super.onOptionsItemSelected(item);
         }
      }

      return handled;
   }

   /**
    * Preference screen for TTS and tile settings. Its onInit expects tts to be the engine whose
    * setup it reports, and onDestroyView releases that engine.
    */
   public static final class OptionsFragment extends BasePreferenceFragment implements TextToSpeech.OnInitListener {
      public TextToSpeech tts;
      /**
       * These three references are set in onCreatePreferences. OptionsClickListener compares
       * clicked preferences against them by identity, and reading one while it is null throws
       * UninitializedPropertyAccessException.
       */
      public Preference ttsEnginePref;
      public Preference ttsVolumePref;
      public Preference tilePref;
      /**
       * Registered in the constructor because AndroidX allows registerForActivityResult only
       * before the fragment is created. Results go to a TileAppListener.
       */
      public final ActivityResultLauncher permissionLauncher;
      /**
       * The one callback handed to every dialog that OptionsClickListener opens.
       */
      public final TileAppListener dialogCallback;

      public OptionsFragment() {
         ActivityResultContract contract = new ActivityResultContracts.StartActivityForResult();
         this.permissionLauncher = this.registerForActivityResult(contract, new TileAppListener(this, (byte)2));
         this.dialogCallback = new TileAppListener(this, (byte)3);
      }

      @Override
      public final void onResume() {
         super.onResume();
         // Checked on each resume, so the ad category follows purchase or consent changes made
         // while the user was away. If either preference is missing from the XML, nothing changes.
         PreferenceCategory adCategory = this.findPreference("cate_ad");
         if (adCategory != null) {
            Preference privacySettings = this.findPreference("privacy_settings");
            if (privacySettings != null) {
               if (this.getPrefsStore().isAdFree()) {
                  adCategory.setVisible(false);
               } else {
                  boolean required = false;
                  ConsentManager consent = ConsentManager.Companion.getInstance(this.requireContext());
                  // The category shows only when the privacy options status equals 3. Only then is
                  // the click listener bound, and it opens the options through the consent
                  // manager.
                  if (consent.consentInfo.getPrivacyOptionsRequirementStatus() == 3) {
                     required = true;
                  }

                  adCategory.setVisible(required);
                  if (required) {
                     privacySettings.mOnClickListener = new TileAppListener(consent, this);
                  }
               }
            }
         }

      }

      @Override
      public final void onCreatePreferences(String rootKey) {
         // "purchase" may be absent from the XML, but tts_engine, tts_volume and tile_app must
         // exist: each getClass() below throws NullPointerException if one is missing.
         this.loadPreferences(rootKey, R.xml.pref_options);
         Preference preference = this.findPreference("purchase");
         if (preference != null) {
            preference.mOnClickListener = new TileAppListener(this, (byte)0);
         }

         preference = this.findPreference("tts_engine");
         preference.getClass();
         this.ttsEnginePref = preference;
         preference.mOnClickListener = new OptionsClickListener(this);
         WidgetPrefsStore store = this.getPrefsStore();
         SharedPreferences prefs = store.prefs;
         prefs.getClass();
         // The resource string is the engine summary when no "tts_app_name" is stored.
         // onSharedPreferenceChanged uses the same default.
         String summary = store.context.getString(NPFog.d(2127656625));
         summary.getClass();
         String saved = prefs.getString("tts_app_name", summary);
         if (saved != null) {
            summary = saved;
         }

         preference.setSummary(summary);
         preference = this.findPreference("tts_volume");
         preference.getClass();
         this.ttsVolumePref = preference;
         preference.mOnClickListener = new OptionsClickListener(this);
         // The summary is the stored volume as plain text, so a stored 7 shows "7".
         preference.setSummary(String.valueOf(this.getPrefsStore().getTtsVolume()));
         preference = this.findPreference("tile_app");
         preference.getClass();
         this.tilePref = preference;
         preference.mOnClickListener = new OptionsClickListener(this);
         SharedPreferences tilePrefs = this.getPrefsStore().prefs;
         tilePrefs.getClass();
         // The tile summary stays empty until a tile app name has been stored.
         saved = tilePrefs.getString("tile_app_name", "");
         String tileSummary = "";
         if (saved != null) {
            tileSummary = saved;
         }

         preference.setSummary(tileSummary);
      }

      public final void showTileAppDialog() {
         // Labels and icons pair up by position, so both lists must keep the same order and length
         // of four. TileTypeClickListener receives the index of the chosen row; the last two rows
         // share the shortcut icon.
         List labels = CollectionsKt.listOf(new String[]{this.getString(R.string.pref_app), this.getString(R.string.pref_app_activity), this.getString(R.string.pref_shortcut), this.getString(R.string.pref_app_shortcut)});
         Integer appsIcon = R.drawable.ic_action_apps;
         Integer activitiesIcon = R.drawable.ic_action_activities;
         Integer shortcutIcon = R.drawable.ic_action_shortcut;
         Integer appShortcutIcon = R.drawable.ic_action_shortcut;
         List icons = CollectionsKt.listOf(new Integer[]{appsIcon, activitiesIcon, shortcutIcon, appShortcutIcon});
         IconListAdapter adapter = new IconListAdapter(this.requireContext(), labels, icons);
         MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext());
         builder.setTitle(R.string.pref_tile_app);
         builder.setMessage(null);
         builder.setAdapter(adapter, new TileTypeClickListener(this));
         // The dialog has no buttons and can't be cancelled, so back presses and outside taps
         // don't close it.
         builder.P.mCancelable = false;
         builder.show();
      }

      @Override
      public final void onInit(int status) {
         // Any other status resets the engine choice in the else branch.
         if (status == TextToSpeech.SUCCESS) {
            // tts is null once onDestroyView has run, so a late success callback skips the
            // language check.
            TextToSpeech engine = this.tts;
            if (engine != null) {
               int result = engine.setLanguage(Locale.getDefault());
               // In either case the stored
               // engine falls back to "not used" with an empty engine id, and a toast explains
               // why.
               if (result == TextToSpeech.LANG_NOT_SUPPORTED || result == TextToSpeech.LANG_MISSING_DATA) {
                  WidgetPrefsStore store = this.getPrefsStore();
                  String notUsed = this.getString(R.string.str_not_use);
                  notUsed.getClass();
                  store.setTtsAppName(notUsed);
                  this.getPrefsStore().setTtsPackageName("");
                  UiHelper.showToast(this.requireContext(), R.string.msg_failed_locale_tts, Toast.LENGTH_SHORT);
               }
            }
         } else {
            // Initialisation failed: the same reset as an unsupported locale, but with the
            // init-failure toast.
            WidgetPrefsStore store = this.getPrefsStore();
            String notUsed = this.getString(R.string.str_not_use);
            notUsed.getClass();
            store.setTtsAppName(notUsed);
            this.getPrefsStore().setTtsPackageName("");
            UiHelper.showToast(this.requireContext(), R.string.msg_failed_init_tts, Toast.LENGTH_SHORT);
         }

      }

      @Override
      public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
         // Only these two keys refresh summaries here.
         if ("tts_app_name".equals(key)) {
            Preference ttsEngine = this.ttsEnginePref;
            if (ttsEngine == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mTtsEngine");
               throw null;
            }

            WidgetPrefsStore store = this.getPrefsStore();
            SharedPreferences prefs = store.prefs;
            prefs.getClass();
            String summary = store.context.getString(NPFog.d(2127656625));
            summary.getClass();
            String saved = prefs.getString("tts_app_name", summary);
            if (saved != null) {
               summary = saved;
            }

            ttsEngine.setSummary(summary);
         } else if ("tts_volume".equals(key)) {
            Preference ttsVolume = this.ttsVolumePref;
            if (ttsVolume == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mTtsVolume");
               throw null;
            }

            ttsVolume.setSummary(String.valueOf(this.getPrefsStore().getTtsVolume()));
         }

      }

      @Override
      public final void onDestroyView() {
         // Speech is stopped before shutdown. Exceptions from either call are ignored, so the view
         // is always torn down.
         try {
            TextToSpeech engine = this.tts;
            if (engine != null) {
               if (engine.isSpeaking()) {
                  engine.stop();
               }

               engine.shutdown();
            }
         } catch (Exception e) {
            // Shutdown errors are ignored.
         } finally {
            // Cleared in finally so later callbacks never touch a shut-down engine.
            this.tts = null;
         }

         super.onDestroyView();
      }
   }
}
