/*
 * Implements a single Action whose invoke behaviour is picked by a byte type fixed at
 * construction, with target cast to whatever class that branch expects. Most branches act on a
 * screen or dialog. Dialog branches read their fields, validate them, and set or clear error text
 * on the matching TextInputLayout, then hand a Bundle to BaseDialogFragment.sendResult only when
 * the input passes. Other branches finish activities, cancel a dialog, restart the app, or react
 * to an App the user picked. The rest forward the value to a Function1, finish a PendingTask,
 * format a collection element, or store the value in an ObjectRef. Every branch returns
 * Unit.INSTANCE except the Function1 and formatting branches and the unreachable app-type path.
 */
package unnamed;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.core.graphics.drawable.DrawableKt;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import net.zaldatec.shortcut_plus.R;
import net.zaldatec.shortcut_plus.model.App;
import net.zaldatec.shortcut_plus.ui.ActivityApps;
import net.zaldatec.shortcut_plus.ui.ActivityChoice;
import net.zaldatec.shortcut_plus.ui.ActivityOptions;
import net.zaldatec.shortcut_plus.ui.ActivityRecents;
import net.zaldatec.shortcut_plus.ui.ActivitySetting;

public final class ActionDispatcher implements Action {
    /**
     * Selects the branch in invoke; pairing a type with a target of the wrong class fails with
     * ClassCastException at that branch's cast.
     */
    public final byte type;
    /**
     * The object the chosen branch acts on; its runtime class must match what that branch casts it
     * to.
     */
    public final Object target;

    /**
     * Always builds a type-12 dispatcher, so invoke finishes the given task with null; the tag is
     * not stored.
     */
    public ActionDispatcher(final PendingTask task, final TaskTag tag) {
        type = 12;
        this.target = task;
    }

    /**
     * The caller must pair type with a target of the class that branch casts to, for example 10
     * with a DialogInterface or 4 with an ActivitySetting.
     */
    public ActionDispatcher(final Object target, final byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object value) {
        // Any type not listed, including values above 12, falls to the default branch and stores
        // value into a Ref.ObjectRef.
        switch (type) {
            default: {
                // The default branch overwrites whatever element the ref held before; value must
                // be a HeldItem or null, or the cast throws.
                final ObjectRef valueHolder = (ObjectRef) target;
                valueHolder.element = (HeldItem) value;
                return Unit.INSTANCE;
            }
            case 12: {
                ((PendingTask) target).finish(null);
                return Unit.INSTANCE;
            }
            case 11: {
                // value is cast to Integer before forwarding, and whatever the function returns
                // becomes invoke's own result.
                return ((Function1) target).invoke((Integer) value);
            }
            case 10: {
                ((DialogInterface) target).cancel();
                return Unit.INSTANCE;
            }
            case 9: {
                final VolumeDialog volumeDialog = (VolumeDialog) target;
                final Bundle arguments = new Bundle();
                final ProgressBar sbVolume = volumeDialog.volumeSeekBar;
                // If the seek bar field was never set, an UninitializedPropertyAccessException
                // naming sbVolume is thrown and nothing is sent; otherwise its progress becomes
                // the "volume" int.
                if (sbVolume == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sbVolume");
                }
                arguments.putInt("volume", sbVolume.getProgress());
                BaseDialogFragment.sendResult(volumeDialog, arguments);
                return Unit.INSTANCE;
            }
            case 8: {
                final EditTextDialog editTextDialog = (EditTextDialog) target;
                final EditText titleEdit = editTextDialog.titleEdit;
                if (titleEdit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etTitle");
                }
                // Both fields are trimmed before any check, so a title of "  " counts as empty and
                // the sent strings never carry leading or trailing spaces.
                final String title = StringsKt.trim(String.valueOf(titleEdit.getText())).toString();
                final EditText textEdit = editTextDialog.textEdit;
                if (textEdit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etText");
                }
                final String text = StringsKt.trim(String.valueOf(textEdit.getText())).toString();
                // Checks run in order. An empty title sets only the title error and leaves the
                // text field unchecked. The text is validated only once the title passes, and the
                // result is sent only when both are non-empty.
                if (title.length() == 0) {
                    final TextInputLayout titleLayout = editTextDialog.titleLayout;
                    if (titleLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ipTitle");
                    }
                    titleLayout.setError(editTextDialog.requireContext().getString(R.string.msg_error_required, new Object[] { editTextDialog.getString(R.string.str_title) }));
                } else {
                    final TextInputLayout titleLayout = editTextDialog.titleLayout;
                    if (titleLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ipTitle");
                    }
                    titleLayout.setError(null);
                    if (text.length() == 0) {
                        final TextInputLayout textLayout = editTextDialog.textLayout;
                        if (textLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ipText");
                        }
                        textLayout.setError(editTextDialog.requireContext().getString(R.string.msg_error_required, new Object[] { editTextDialog.getString(R.string.str_text) }));
                    }
                    else {
                        final TextInputLayout textLayout = editTextDialog.textLayout;
                        if (textLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ipText");
                        }
                        // Clearing both errors before sending removes messages left over from an
                        // earlier failed attempt.
                        textLayout.setError(null);
                        final Bundle arguments = new Bundle();
                        arguments.putString("title", title);
                        arguments.putString("text", text);
                        BaseDialogFragment.sendResult(editTextDialog, arguments);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final InputDialogFragment inputDialogFragment = (InputDialogFragment) target;
                final EditText textEdit = inputDialogFragment.textEdit;
                if (textEdit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etText");
                }
                final String text = StringsKt.trim(String.valueOf(textEdit.getText())).toString();
                // An empty entry is rejected only when required is true; otherwise "" is sent as
                // the text. The required-field message is filled in with fieldName.
                if (inputDialogFragment.required && text.length() == 0) {
                    final TextInputLayout textLayout = inputDialogFragment.textLayout;
                    if (textLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ipText");
                    }
                    textLayout.setError(inputDialogFragment.requireContext().getString(R.string.msg_error_required, new Object[] { inputDialogFragment.fieldName }));
                }
                else {
                    final TextInputLayout textLayout = inputDialogFragment.textLayout;
                    if (textLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ipText");
                    }
                    textLayout.setError(null);
                    final Bundle arguments = new Bundle();
                    arguments.putString("text", text);
                    BaseDialogFragment.sendResult(inputDialogFragment, arguments);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final AlphaDialog alphaDialog = (AlphaDialog) target;
                final Bundle arguments = new Bundle();
                final ProgressBar sbAlpha = alphaDialog.alphaSeekBar;
                if (sbAlpha == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSbAlpha");
                }
                // The alpha seek bar progress and the two checkbox states make up the sent Bundle,
                // under "alpha", "show_title" and "double_tap".
                arguments.putInt("alpha", sbAlpha.getProgress());
                final MaterialCheckBox cbShowTitle = alphaDialog.showTitleCheck;
                if (cbShowTitle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCbShowTitle");
                }
                arguments.putBoolean("show_title", cbShowTitle.isChecked());
                final MaterialCheckBox cbDoubleTap = alphaDialog.doubleTapCheck;
                if (cbDoubleTap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCbDoubleTap");
                }
                arguments.putBoolean("double_tap", cbDoubleTap.isChecked());
                BaseDialogFragment.sendResult(alphaDialog, arguments);
                return Unit.INSTANCE;
            }
            case 5: {
                final UrlDialog urlDialog = (UrlDialog) target;
                final EditText titleEdit = urlDialog.titleEdit;
                if (titleEdit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etTitle");
                }
                final String title = StringsKt.trim(String.valueOf(titleEdit.getText())).toString();
                final EditText urlEdit = urlDialog.urlEdit;
                if (urlEdit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etUrl");
                }
                final String url = StringsKt.trim(String.valueOf(urlEdit.getText())).toString();
                // Validation runs in this order: title, then URL presence, then inner whitespace,
                // then scheme and host. The first failure sets its error and stops, so later
                // checks do not run.
                if (title.length() == 0) {
                    final TextInputLayout titleLayout = urlDialog.titleLayout;
                    if (titleLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ipTitle");
                    }
                    titleLayout.setError(urlDialog.requireContext().getString(R.string.msg_error_required, new Object[] { urlDialog.getString(R.string.str_title) }));
                }
                else {
                    final TextInputLayout titleLayout = urlDialog.titleLayout;
                    if (titleLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ipTitle");
                    }
                    titleLayout.setError(null);
                    if (url.length() == 0) {
                        final TextInputLayout urlLayout = urlDialog.urlLayout;
                        if (urlLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ipUrl");
                        }
                        urlLayout.setError(urlDialog.requireContext().getString(R.string.msg_error_required, new Object[] { urlDialog.getString(R.string.str_url) }));
                    }
                    else {
                        final String trimmedUrl = StringsKt.trim(url).toString();
                        for (int i = 0; i < trimmedUrl.length(); ++i) {
                            if (CharsKt.isWhitespace(trimmedUrl.charAt(i))) {
                                final TextInputLayout urlLayout = urlDialog.urlLayout;
                                if (urlLayout == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("ipUrl");
                                }
                                urlLayout.setError(urlDialog.getString(R.string.msg_url_format_invalid));
                                return Unit.INSTANCE;
                            }
                        }
                        // Uri.parse does not reject malformed text, so acceptance rests entirely
                        // on the scheme and host checks below.
                        final Uri uri = Uri.parse(trimmedUrl);
                        final String scheme = uri.getScheme();
                        String lowerScheme = null;
                        if (scheme != null) {
                            lowerScheme = scheme.toLowerCase(Locale.ROOT);
                        }
                        // Only http and https addresses with a non-blank host are accepted
                        if (Intrinsics.areEqual(lowerScheme, "http") || Intrinsics.areEqual(lowerScheme, "https")) {
                            final String host = uri.getHost();
                            if (host != null && !StringsKt.isBlank(host)) {
                                final TextInputLayout urlLayout = urlDialog.urlLayout;
                                if (urlLayout == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("ipUrl");
                                }
                                urlLayout.setError(null);
                                final Bundle arguments = new Bundle();
                                arguments.putString("title", title);
                                // The URL is sent as the trimmed text the user typed, not in a
                                // form rebuilt from the parsed Uri.
                                arguments.putString("url", url);
                                BaseDialogFragment.sendResult(urlDialog, arguments);
                                return Unit.INSTANCE;
                            }
                        }
                        final TextInputLayout urlLayout = urlDialog.urlLayout;
                        if (urlLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ipUrl");
                        }
                        urlLayout.setError(urlDialog.getString(R.string.msg_url_format_invalid));
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ((ActivitySetting) target).finish();
                return Unit.INSTANCE;
            }
            case 3: {
                ((ActivityRecents) target).finish();
                return Unit.INSTANCE;
            }
            case 2: {
                final ActivityOptions activityOptions = (ActivityOptions) target;
                // Any exception during the lookup or launch is swallowed, leaving the app running
                // as it is.
                try {
                    // The launch intent for the app's own package gives its entry component;
                    // makeRestartActivityTask starts that component as the root of a fresh task,
                    // and finishAffinity then closes this activity and those below it with the
                    // same affinity.
                    final Intent launchIntentForPackage = activityOptions.getPackageManager().getLaunchIntentForPackage(activityOptions.getPackageName());
                    // With no launch intent or no component, nothing happens and the current
                    // screen stays open.
                    if (launchIntentForPackage != null) {
                        final ComponentName component = launchIntentForPackage.getComponent();
                        if (component != null) {
                            activityOptions.startActivity(Intent.makeRestartActivityTask(component));
                            activityOptions.finishAffinity();
                        }
                    }
                }
                catch (Exception ex) {
                    // ignored
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final ActivityApps activityApps = (ActivityApps) target;
                // value must be the App the user chose; which branch runs depends on the ordinal
                // of the activity's appType.
                final App app = (App) value;
                final AppType appType = activityApps.appType;
                if (appType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appType");
                }
                switch (appType.ordinal()) {
                    default: {
                        // Only ordinals 0 to 3 are handled; any other reaches
                        // UnreachableCode.fail, and if that returns, invoke yields null.
                        UnreachableCode.fail();
                        return null;
                    }
                    case 3: {
                        // When an icon exists, it is converted to a bitmap, passed through
                        // CommonUtils.toIconBitmap and serialised to bytes. Without one, the byte
                        // array stays null. The app's shortcut intent is passed along with its
                        // names.
                        final Drawable icon = app.getIcon(activityApps);
                        Bitmap bitmap = null;
                        if (icon != null) {
                            bitmap = CommonUtils.toIconBitmap(DrawableKt.toBitmap(icon));
                        }
                        final String packageName = app.getPackageName();
                        final String activityName = app.getActivityName();
                        final String appName = app.getAppName();
                        byte[] byteArray = null;
                        if (bitmap != null) {
                            byteArray = BitmapUtils.toByteArray(bitmap);
                        }
                        activityApps.chooseApp("", packageName, activityName, app.getShortcutIntent(), appName, byteArray, "", true);
                        break;
                    }
                    case 2: {
                        // The package and activity are recorded on the activity before the
                        // CREATE_SHORTCUT request is launched at the app's own component. A failed
                        // launch is reported through UiUtils.showError instead of propagating.
                        activityApps.pendingPackage = app.getPackageName();
                        activityApps.pendingActivity = app.getActivityName();
                        try {
                            activityApps.shortcutLauncher.launch(new Intent("android.intent.action.CREATE_SHORTCUT").setClassName(app.getPackageName(), app.getActivityName()), null);
                        }
                        catch (Exception e) {
                            UiUtils.showError(activityApps, e);
                        }
                        break;
                    }
                    case 1: {
                        activityApps.pendingPackage = app.getPackageName();
                        activityApps.pendingActivity = app.getActivityName();
                        // Opens ActivityChoice for this app, with its names, the MAIN action and
                        // the activity's isTile flag as extras, after recording the same pending
                        // package and activity.
                        activityApps.appLauncher.launch(new Intent(activityApps, ActivityChoice.class).putExtra("packageName", app.getPackageName()).putExtra("activityName", app.getActivityName()).putExtra("appName", app.getAppName()).putExtra("appAction", "android.intent.action.MAIN").putExtra("is_tile", activityApps.isTile), null);
                        break;
                    }
                    case 0: {
                        // Picks the app directly by name, package and activity, passing empty
                        // strings and a null icon for the remaining arguments.
                        activityApps.chooseApp(app.getAppName(), app.getPackageName(), app.getActivityName(), "", "", null, "", true);
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                // An element identical to target prints as "(this Collection)" instead of through
                // its own toString, which would loop back forever when target contains itself.
                return (value == target) ? "(this Collection)" : String.valueOf(value);
            }
        }
    }
}
