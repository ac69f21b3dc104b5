/*
 * Handles three kinds of callbacks for an options fragment: preference clicks, results from an
 * activity that returns an AppSelectResult, and fragment dialog results. A click with kind 0 opens
 * the purchase activity. Any other kind tries to show the User Messaging Platform privacy options
 * form; when it cannot, it posts a dismiss notice and may retry the consent info update.
 * onActivityResult stores the picked app or shortcut in shared preferences and refreshes the tile
 * preference summary. onFragmentResult checks the request key and saves the permissions agreement,
 * the TTS engine choice or the TTS volume. All state lives in host and its preferences; the
 * listener itself holds only kind and host.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;
import androidx.preference.Preference;
import androidx.preference.Preference.OnPreferenceClickListener;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentRequestParameters;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.zaldatec.shortcut_plus.model.AppSelectResult;
import net.zaldatec.shortcut_plus.ui.ActivityOptions;
import net.zaldatec.shortcut_plus.ui.ActivityPurchase;

public final class TileAppListener implements OnPreferenceClickListener, ActivityResultCallback<Object>, FragmentResultListener {

    /**
     * Chooses the onPreferenceClick branch: 0 opens the purchase screen and anything else opens
     * privacy options. The other two callbacks ignore it.
     */
    public final byte kind;

    /**
     * The fragment whose context, preferences, tile preference and TTS engine the callbacks read
     * or update.
     */
    public final ActivityOptions.OptionsFragment host;

    public TileAppListener(ActivityOptions.OptionsFragment optionsFragment, byte kind) {
        this.kind = kind;
        this.host = optionsFragment;
    }
    /**
     * The consentManager argument is ignored and kind is always 1, so clicks from this instance take the
     * privacy options branch.
     */
    public TileAppListener(final ConsentManager consentManager, final ActivityOptions.OptionsFragment optionsFragment){
        kind = 1;
        host = optionsFragment;
    }
    @Override
    public void onPreferenceClick(final Preference preference) {
        final ActivityOptions.OptionsFragment optionsFragment = this.host;
        switch (kind) {
            case 0 -> {
                // requireContext throws IllegalStateException if the fragment is not attached at
                // click time.
                final Context context = optionsFragment.requireContext();
                context.startActivity(new Intent(context, ActivityPurchase.class));
            }
            default -> {
                // Privacy options form of the User Messaging Platform

                FragmentActivity activity = optionsFragment.requireActivity();

                ConsentDismissListener listener = new ConsentDismissListener(optionsFragment);
                // The form manager and consent state sit behind Kotlin Lazy values on the
                // component returned for this activity, and getValue creates them on first use.
                ConsentFormManager formManager = (ConsentFormManager) ((Lazy) ConsentComponent.from(activity).formManager).getValue();

                formManager.getClass();
                UiThread.check();
                ConsentState consentState = (ConsentState) ((Lazy) ConsentComponent.from(activity).consentInfo).getValue();

                // Each exit that shows no form posts a DismissNotifier to the listener with its
                // own byte. It is 0 when there is no consent state, 1 when no form is loaded and
                // the status is not 2, 2 when the status is 2, and 3 when the manager holds no
                // form.
                if (consentState == null) {
                    UiThread.handler.post(new DismissNotifier(listener, (byte) 0));
                } else if (consentState.formHolder.loadedForm.get() != null

                        || consentState.getPrivacyOptionsRequirementStatus() == 2) {
                    // Status 2 takes priority: even when a form is loaded, it is not shown, and
                    // code 2 is posted instead.
                    if (consentState.getPrivacyOptionsRequirementStatus() == 2) {
                        UiThread.handler.post(new DismissNotifier(listener, (byte) 2));
                    } else {
                        // The form to show is read from formManager.formRef, separately from the
                        // loaded form checked above, so a null here still ends with code 3.
                        ConsentForm consentForm = formManager.formRef.get();

                        if (consentForm == null) {
                            UiThread.handler.post(new DismissNotifier(listener, (byte) 3));
                        } else {
                            consentForm.show(activity, listener);

                            formManager.executor.execute(new FormManagerTask(formManager, (byte) 1));
                        }
                    }
                } else {
                    // This path covers no loaded form with a status other than 2. The listener is
                    // notified first, and then a retry of the consent info update may start.
                    UiThread.handler.post(new DismissNotifier(listener, (byte) 1));
                    if (consentState.isUpdateCalled()) {
                        boolean retrying;
                        // retrying is guarded by consentState.lock, which is taken again to set it
                        // before the retry starts.
                        synchronized (consentState.lock) {
                            retrying = consentState.retrying;
                        }
                        if (!retrying) {
                            synchronized (consentState.lock) {
                                consentState.retrying = true;
                            }
                            ConsentComponent component = consentState.component;
                            ConsentRequestParameters request = consentState.lastRequest;
                            SuccessAction onSuccess = new SuccessAction(consentState, (byte) 16);
                            FailureAction onFailure = new FailureAction(consentState, (byte) 22);
                            // The retry reuses the last request parameters stored on consentState
                            // and runs on the component's executor. Its success and failure
                            // actions are both built around consentState.
                            ConsentUpdateTask task = new ConsentUpdateTask(component, activity, request, onSuccess, onFailure, (byte) 4);
                            ((Executor) component.executor).execute(task);
                            // Returning here skips the warning below, which is logged only when no
                            // retry starts.
                            return;
                        }
                    }

                    // Reached when the update was never called or a retry is already running; both
                    // values are read again only for the log message.
                    boolean updateCalled = consentState.isUpdateCalled();
                    boolean retryInProgress;
                    synchronized (consentState.lock) {
                        retryInProgress = consentState.retrying;
                    }
                    Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateCalled + ", retryRequestIsInProgress=" + retryInProgress);
                }
            }
        }
    }

    @Override
    public void onActivityResult(final Object result) {
        final ActivityResult activityResultData = (ActivityResult) result;
        // Any result code but RESULT_OK, a missing intent or missing extras leaves the
        // preferences unchanged.
        if (activityResultData.resultCode == Activity.RESULT_OK) {
            final Intent data = activityResultData.data;
            if (data != null) {
                final Bundle extras = data.getExtras();
                if (extras != null) {
                    // BundleCompat.getParcelable returns null when the key is absent, and getClass
                    // then throws NullPointerException instead of the code saving partial data.
                    final AppSelectResult appSelectResult = BundleCompat.getParcelable(extras, "app_select_result", AppSelectResult.class);
                    appSelectResult.getClass();
                    final ActivityOptions.OptionsFragment optionsFragment = this.host;
                    // Each key is written with its own editor and apply. apply updates the
                    // in-memory preferences at once, so the read of tile_app_name further down
                    // sees the new value.
                    final SharedPreferences.Editor typeEditor = optionsFragment.getPrefs().prefs.edit();
                    // Stored as the ordinal plus one; for example, ordinal 2 is saved as 3.
                    typeEditor.putInt("tile_app_type", appSelectResult.getAppType().ordinal() + 1);
                    typeEditor.apply();
                    final SharedPreferences.Editor packageEditor = optionsFragment.getPrefs().prefs.edit();
                    packageEditor.putString("tile_package_name", appSelectResult.getPackageName());
                    packageEditor.apply();
                    final SharedPreferences.Editor actionEditor = optionsFragment.getPrefs().prefs.edit();
                    actionEditor.putString("tile_app_action", appSelectResult.getAppAction());
                    actionEditor.apply();
                    // App types 0 and 1 store an activity, 2 and 3 a shortcut
                    switch (appSelectResult.getAppType().ordinal()) {
                        case 0, 1 -> {
                            final SharedPreferences.Editor activityEditor = optionsFragment.getPrefs().prefs.edit();
                            activityEditor.putString("tile_activity_name", appSelectResult.getActivityName());
                            activityEditor.apply();
                            final SharedPreferences.Editor nameEditor = optionsFragment.getPrefs().prefs.edit();
                            nameEditor.putString("tile_app_name", appSelectResult.getAppName());
                            nameEditor.apply();
                        }
                        case 2, 3 -> {
                            final SharedPreferences.Editor activityEditor = optionsFragment.getPrefs().prefs.edit();
                            // For shortcuts, tile_activity_name holds the shortcut intent string
                            // and tile_app_name the shortcut name, so readers must check
                            // tile_app_type to tell the cases apart.
                            activityEditor.putString("tile_activity_name", appSelectResult.getShortcutIntent());
                            activityEditor.apply();
                            final SharedPreferences.Editor nameEditor = optionsFragment.getPrefs().prefs.edit();
                            nameEditor.putString("tile_app_name", appSelectResult.getShortcutName());
                            nameEditor.apply();
                        }
                        default -> {
                            // Any other ordinal calls UnreachableCode.fail and returns without
                            // touching tilePref, after the three keys above have already been
                            // written.
                            UnreachableCode.fail();
                            return;
                        }
                    }
                    // tilePref must have been assigned by the fragment; if it is null, an
                    // UninitializedPropertyAccessException naming mTileApp is thrown.
                    final Preference tilePref =  optionsFragment.tilePref;
                    if (tilePref != null) {
                        final SharedPreferences sharedPreferences = optionsFragment.getPrefs().prefs;
                        sharedPreferences.getClass();
                        // A missing key yields empty summary text.
                        final String tileAppName = sharedPreferences.getString("tile_app_name", "");
                        tilePref.setSummary(tileAppName != null ? tileAppName : "");
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("mTileApp");
                        throw null;
                    }
                }
            }
        }
    }

    @Override
    public void onFragmentResult(final String requestKey, final Bundle bundle) {
        // Throws NullPointerException on a null key before it is hashed.
        requestKey.getClass();
        final int hashCode = requestKey.hashCode();
        final ActivityOptions.OptionsFragment optionsFragment = this.host;
        // Switches on the string hash and confirms with equals, so an unknown key, even one that
        // shares a hash, reaches break and is ignored.
        switch (hashCode) {
            case -1424715887: {
                if (requestKey.equals("DIALOG_PERMISSIONS_TILE_APPS")) {
                    // True only when result is exactly "ok"; a missing result counts as refusal
                    // and is saved as false.
                    final boolean agreed = Intrinsics.areEqual(bundle.getString("result"), "ok");
                    final SharedPreferences sharedPreferences = optionsFragment.getPrefs().prefs;
                    sharedPreferences.getClass();
                    final SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.getClass();
                    edit.putBoolean("agree_permissions_apps", agreed);
                    edit.apply();
                    // Only agreement reopens the tile app dialog; a refusal just records false.
                    if (agreed) {
                        optionsFragment.showTileAppDialog();
                    }
                    return;
                }
                break;
            }
            case -898661796: {
                if (!requestKey.equals("DIALOG_TTS")) {
                    break;
                }
                // Any result other than ok leaves the stored TTS settings untouched.
                if (!Intrinsics.areEqual(bundle.getString("result"), "ok")) {
                    break;
                }
                final WidgetPrefsStore appNamePrefs = optionsFragment.getPrefs();
                // Missing name and package keys fall back to empty strings.
                final String appName = bundle.getString("app_name", "");
                appName.getClass();
                appNamePrefs.setTtsAppName(appName);
                final WidgetPrefsStore packagePrefs = optionsFragment.getPrefs();
                final String packageName = bundle.getString("package_name", "");
                packageName.getClass();
                packagePrefs.setTtsPackageName(packageName);
                if (!StringsKt.isBlank(optionsFragment.getPrefs().getTtsPackageName())) {
                    // Reached only when the stored package name is not blank. The old engine is
                    // stopped and shut down before a new TextToSpeech is bound to that package,
                    // with the fragment as its init listener; a blank name keeps the current
                    // engine.
                    final TextToSpeech tts = optionsFragment.tts;
                    if (tts != null) {
                        if (tts.isSpeaking()) {
                            tts.stop();
                        }
                        tts.shutdown();
                    }
                    optionsFragment.tts = new TextToSpeech(optionsFragment.requireContext(), optionsFragment, optionsFragment.getPrefs().getTtsPackageName());
                    return;
                }
                break;
            }
            case 1360279133: {
                if (requestKey.equals("DIALOG_TTS_VOLUME") && Intrinsics.areEqual(bundle.getString("result"), "ok")) {
                    final WidgetPrefsStore volumePrefs = optionsFragment.getPrefs();
                    // The volume is stored only for an ok result; getInt returns 0 when the bundle
                    // has no volume key.
                    final int volume = bundle.getInt("volume");
                    final SharedPreferences sharedPreferences = volumePrefs.prefs;
                    sharedPreferences.getClass();
                    final SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.getClass();
                    edit.putInt("tts_volume", volume);
                    edit.apply();
                    return;
                }
                break;
            }
        }
    }
}
