/*
 * Handles a click in a dialog for the settings fragment. Mode 0 only launches the shortcut. Any
 * other mode reads the fragment's mTarget preference and compares it by reference with mCall, mSms
 * and mMail, in that order. For the first match it builds a shortcut from the contact name, the
 * address cut from the chosen entry of mAddressItems, and the matching action string and icon. The
 * listener reads the fragment's fields at click time, so the fragment must fill them before the
 * dialog can be clicked.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.zaldatec.shortcut_plus.R;
import net.zaldatec.shortcut_plus.ui.ActivitySetting;

public final class ContactActionListener implements DialogInterface.OnClickListener {
    /**
     * Only 0 is singled out; every other value takes the contact-shortcut branch.
     */
    public final byte mode;
    /**
     * Shared with the dialog's owner; all state this listener acts on is read from it when the
     * click happens.
     */
    public final ActivitySetting.SettingsFragment fragment;

    public ContactActionListener(ActivitySetting.SettingsFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * index is used directly as a position in mAddressItems, so it must lie inside that array or
     * an ArrayIndexOutOfBoundsException is thrown.
     */
    @Override
    public final void onClick(DialogInterface dialog, int index) {
        switch (this.mode) {
            case 0:
                this.fragment.launchShortcut();
                return;
            default:
                ActivitySetting.SettingsFragment settingsFragment = this.fragment;
                // mTarget and whichever of mCall, mSms and mMail is reached must be set before a
                // click. Otherwise Intrinsics.throwUninitializedPropertyAccessException gets the
                // field name and null is thrown.
                Preference target = settingsFragment.mTarget;
                // With mTarget unset, the else branch reports it as uninitialised before any of
                // the three actions is checked.
                if (target != null) {
                    Preference call = settingsFragment.mCall;
                    if (call == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCall");
                        throw null;
                    } else if (target == call) {
                        String value = settingsFragment.contactName;
                        CharSequence[] items = settingsFragment.mAddressItems;
                        if (items != null) {
                            // Worked example: the entry "Home\n12345" gives indexOf 4, so
                            // substring(5) yields "12345". An entry with no line break gives -1 +
                            // 1 = 0, so the whole entry is used.
                            String entry = items[index].toString();
                            CharSequence[] itemsAgain = settingsFragment.mAddressItems;
                            if (itemsAgain != null) {
                                // The address follows the first line break of the entry.
                                String address = entry.substring(StringsKt.indexOf(itemsAgain[index].toString(), "\n", 0, false) + 1);
                                // Passes the call action string, the contact name and the
                                // extracted address, with empty strings and null in the remaining
                                // slots and the call icon.
                                settingsFragment.createShortcut("net.zaldatec.shortcut_plus.ACTION_CALL", value, address, "", R.mipmap.ic_call, null, "");
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mAddressItems");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mAddressItems");
                        throw null;
                    } else {
                        // Reached only when the target is not mCall, yet mSms must still be set
                        // even if mMail is the real target.
                        Preference sms = settingsFragment.mSms;
                        if (sms == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSms");
                            throw null;
                        } else if (target == sms) {
                            String value = settingsFragment.contactName;
                            CharSequence[] items = settingsFragment.mAddressItems;
                            if (items != null) {
                                String entry = items[index].toString();
                                CharSequence[] itemsAgain = settingsFragment.mAddressItems;
                                if (itemsAgain != null) {
                                    String address = entry.substring(StringsKt.indexOf(itemsAgain[index].toString(), "\n", 0, false) + 1);
                                    // Same argument layout as the call case, with the SMS action
                                    // and icon.
                                    settingsFragment.createShortcut("net.zaldatec.shortcut_plus.ACTION_SMS", value, address, "", R.mipmap.ic_sms, null, "");
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mAddressItems");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mAddressItems");
                            throw null;
                        } else {
                            // Checked last; mMail must be set whenever the target is neither mCall
                            // nor mSms.
                            Preference mail = settingsFragment.mMail;
                            if (mail == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mMail");
                                throw null;
                            } else if (target == mail) {
                                String value = settingsFragment.contactName;
                                CharSequence[] items = settingsFragment.mAddressItems;
                                if (items != null) {
                                    String entry = items[index].toString();
                                    CharSequence[] itemsAgain = settingsFragment.mAddressItems;
                                    if (itemsAgain != null) {
                                        String address = entry.substring(StringsKt.indexOf(itemsAgain[index].toString(), "\n", 0, false) + 1);
                                        // Same argument layout as the call case, with the mail
                                        // action and icon.
                                        settingsFragment.createShortcut("net.zaldatec.shortcut_plus.ACTION_MAIL", value, address, "", R.mipmap.ic_mail, null, "");
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mAddressItems");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mAddressItems");
                                throw null;
                            }
                            // A target that matches none of the three makes the click do nothing.
                            return;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mTarget");
                    throw null;
                }
        }
    }
}
